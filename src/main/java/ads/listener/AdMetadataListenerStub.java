/*
 * Base for local metadata listeners, plus asInterface, which turns a binder into an
 * AdMetadataListener.
 */
package ads.listener;

import android.os.IBinder;
import android.os.IInterface;

import ads.binder.BaseStub;

public abstract class AdMetadataListenerStub extends BaseStub implements AdMetadataListener {
    public static AdMetadataListener asInterface(IBinder iBinder) {
        // A null binder yields null. A listener in this process is returned as itself, and any
        // other binder is wrapped in AdMetadataListenerProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (queryLocalInterface instanceof AdMetadataListener) {
            return (AdMetadataListener) queryLocalInterface;
        }
        return new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super(null);
    }
}
