/*
 * Marker interface for the ad metadata change listener, with no methods.
 */
package ads.listener;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
}
