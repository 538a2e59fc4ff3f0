/*
 * Immutable value of two ints, a visible item index and a scroll offset, stored as a State in a
 * StateStore; equals and hashCode both use both fields.
 */
package app.state;

import app.state.StateStore.State;

public final class GalleryState implements State {
    private final int visibleItemIndex;
    private final int scrollOffset;

    public GalleryState(int visibleItemIndex, int scrollOffset) {
        this.visibleItemIndex = visibleItemIndex;
        this.scrollOffset = scrollOffset;
    }

    public final int getScrollOffset() {
        return this.scrollOffset;
    }

    public final int getVisibleItemIndex() {
        return this.visibleItemIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof GalleryState)) {
            return false;
        }
        GalleryState galleryState = (GalleryState) obj;
        return this.visibleItemIndex == galleryState.visibleItemIndex && this.scrollOffset == galleryState.scrollOffset;
    }

    @Override
    public int hashCode() {
        // For example, index 2 with offset 5 hashes to 67, the same as index 0 with offset 67;
        // equals still tells them apart.
        return (this.visibleItemIndex * 31) + this.scrollOffset;
    }

    @Override
    public String toString() {
        return "GalleryState(visibleItemIndex=" + this.visibleItemIndex + ", scrollOffset=" + this.scrollOffset + ')';
    }
}
