/*
 * Client-side binder proxy for creating an overlay. The wrapped object is written into a parcel
 * and sent as transaction code 1, and the binder read from the reply is handed back to the caller.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.RemoteObject;

public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator {
    AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createOverlay(RemoteObject wrapped) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapped);
        // The binder is read out before the reply parcel is recycled, since its contents cannot be
        // used after recycle.
        Parcel reply = sendForReply(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
