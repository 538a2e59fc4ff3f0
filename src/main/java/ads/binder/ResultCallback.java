/*
 * Binder interface for a callback that receives a Status together with a string.
 */
package ads.binder;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(Status status, String str);
}
