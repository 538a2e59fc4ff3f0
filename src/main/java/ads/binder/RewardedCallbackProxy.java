/*
 * Proxy for the rewarded callback that parcels the zze argument and sends it as transaction code 4
 * without reading a reply. The code must match what the remote stub dispatches to onRewarded.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedCallbackProxy extends BaseProxy implements RewardedCallback{
    RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onRewarded(zze error) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, error);
        send(4, data);
    }
}
