/*
 * Wraps a remote binder as an AdMetadataListener, tagged with the metadata-changed listener
 * descriptor; it adds no calls.
 */
package ads.listener;

import android.os.IBinder;

import ads.binder.BaseProxy;

public final class AdMetadataListenerProxy extends BaseProxy implements AdMetadataListener {
    AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }
}
