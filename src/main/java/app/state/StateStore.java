/*
 * Keeps State values under String keys together with a numeric id; the one-argument constructor
 * starts with an empty ArrayMap, and the other keeps the given map itself.
 */
package app.state;

import androidx.collection.ArrayMap;
import java.util.Map;

public class StateStore {
    private final long id;
    private final Map<String, State> states;

    public interface State {
    }

    StateStore(long id) {
        this(id, new ArrayMap<>());
    }

    StateStore(long id, Map<String, State> states) {
        this.id = id;
        this.states = states;
    }

    public long getId() {
        return this.id;
    }

    Map<String, State> getStates() {
        return this.states;
    }

    /**
     * The cast is unchecked: a missing key returns null, and a value of another State type fails
     * with ClassCastException only when the caller assigns it to its own type.
     */
    public <T extends State> T getState(String key) {
        return (T) this.states.get(key);
    }

    public <T extends State> void putState(String key, T state) {
        this.states.put(key, state);
    }
}
