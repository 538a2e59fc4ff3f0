/*
 * Receiving side of the initialization callback. asInterface picks a local object or a proxy for a
 * binder. dispatchTransaction unpacks transaction code 1, the code the proxy sends, and forwards
 * the list to the subclass's onInitialized.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbkv;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BaseStub implements InitializationCallback {

    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static InitializationCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        if (queryLocalInterface instanceof InitializationCallback) {
            return (InitializationCallback) queryLocalInterface;
        }
        return new InitializationCallbackProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The list is rebuilt with zzbkv.CREATOR, matching the writeTypedList encoding on the
            // sending side. A null list written by the sender arrives here as null.
            ArrayList statusList = data.createTypedArrayList(zzbkv.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onInitialized(statusList);
            // The success marker is written only after onInitialized returns, so an exception
            // thrown by the callback propagates before the reply is filled.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
