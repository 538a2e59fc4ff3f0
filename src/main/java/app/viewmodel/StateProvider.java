package app.viewmodel;

import androidx.lifecycle.h_2;

/**
 * An h_2 that also exposes a StateHolder.
 */
public interface StateProvider extends h_2 {
    StateHolder getStateHolder();
}
