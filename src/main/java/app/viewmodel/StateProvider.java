package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import app.state.StateStore;

/**
 * A LifecycleOwner that also exposes a StateStore.
 */
public interface StateProvider extends LifecycleOwner {
    StateStore getStateHolder();
}
