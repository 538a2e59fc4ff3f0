/*
 * A callback that ignores its holder and every result, while always reporting itself as available.
 */
package ads.listener;

import com.google.android.gms.ads.internal.client.zzs;

import core.AdCallbackHolder;

public final class NoOpAdCallback extends AdCallbackBase {
    public NoOpAdCallback(AdCallbackHolder adCallbackHolder) {
    }

    @Override
    public final void onResult(zzs result) {
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
