/*
 * Binder interface with a single callback that receives a list when initialization finishes.
 */
package ads.binder;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void onInitialized(List list);
}
