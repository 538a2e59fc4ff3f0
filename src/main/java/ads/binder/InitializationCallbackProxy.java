/*
 * Proxy for the initialization callback. onInitialized writes the list as a typed list into a
 * parcel and sends it as transaction code 1 without reading any reply.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BaseProxy implements InitializationCallback {
    InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitialized(List list) {
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        send(1, data);
    }
}
