/*
 * Checks StateStore's map of named states, value equality of GalleryState and PagerState, and
 * PairAccessors reading a Kotlin Pair.
 */
package app.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import kotlin.Pair;
import org.junit.jupiter.api.Test;

/** Job 11: the per-id store of named states, its two state values and the pair readers. */
class StateStoreTest {

    @Test
    void putStateIsReadBackAndReplacedAndMissingKeyGivesNull() {
        StateStore store = new StateStore(7);
        store.putState("gallery", new GalleryState(2, 5));
        GalleryState gallery = store.getState("gallery");
        assertEquals(new GalleryState(2, 5), gallery);
        // Each name holds one entry, so a PagerState put under the same name replaces the
        // GalleryState and the store keeps a size of 1.
        store.putState("gallery", new PagerState(3));
        PagerState pager = store.getState("gallery");
        assertEquals(new PagerState(3), pager);
        assertEquals(1, store.getStates().size());
        // Reading a name that was never stored returns null.
        assertNull(store.getState("pager"));
    }

    @Test
    void stateValuesAgreeOnEqualityAndHash() {
        assertEquals(new GalleryState(2, 5).hashCode(), new GalleryState(2, 5).hashCode());
        // Two GalleryState values are equal only when both of their fields match.
        assertNotEquals(new GalleryState(2, 5), new GalleryState(2, 6));
        assertNotEquals(new GalleryState(2, 5), new GalleryState(3, 5));
        assertEquals(new PagerState(4).hashCode(), new PagerState(4).hashCode());
        assertNotEquals(new PagerState(4), new PagerState(5));
    }

    @Test
    void pairAccessorsReadBothHalves() {
        Pair<String, String> pair = new Pair<>("left", "right");
        assertEquals("left", PairAccessors.first(pair));
        assertEquals("right", PairAccessors.second(pair));
    }
}
