/*
 * Converts a raw IBinder into an AdOverlayCreator. A null binder stays null, and a same-process
 * object registered under the descriptor is returned as is. Any other binder is wrapped in a proxy
 * that marshals calls across the binder.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdOverlayCreatorStub extends BaseStub implements AdOverlayCreator {

    public static AdOverlayCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        // queryLocalInterface yields a non-null object only when the binder's implementation lives
        // in this process.
        if (queryLocalInterface instanceof AdOverlayCreator) {
            return (AdOverlayCreator) queryLocalInterface;
        }
        return new AdOverlayCreatorProxy(iBinder);
    }

    protected AdOverlayCreatorStub() {
        super(null);
    }
}
