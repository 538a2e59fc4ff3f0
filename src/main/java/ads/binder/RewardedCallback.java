/*
 * Binder interface with a single method, onRewarded, taking a zze argument.
 */
package ads.binder;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface RewardedCallback extends IInterface {
    void onRewarded(zze error);
}
