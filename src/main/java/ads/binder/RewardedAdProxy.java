/*
 * Client-side proxy for a rewarded ad. Each method packs its arguments into a parcel and sends it
 * under its own code without reading a reply: 1 loads an ad, 2 sets the full-screen callback and 5
 * sets the player view.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

import wrapper.RemoteObject;

public final class RewardedAdProxy extends BaseProxy implements RewardedAdApi {
    RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, fullScreenCallback);
        send(2, data);
    }

    @Override
    public final void loadAd(zzl request, AdErrorCallback adErrorCallback) {
        Parcel data = obtainParcel();
        // The request is written before the error callback, so the receiving side must read the
        // two in this order.
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, adErrorCallback);
        send(1, data);
    }

    @Override
    public final void setPlayerView(RemoteObject playerView) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, playerView);
        send(5, data);
    }
}
