/*
 * Immutable value holding one page index, stored as a State in a StateStore and compared by that
 * index.
 */
package app.state;

import app.state.StateStore.State;

public final class PagerState implements State {
    private final int currentPageIndex;

    public PagerState(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public final int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagerState)) {
            return false;
        }
        return this.currentPageIndex == ((PagerState) obj).currentPageIndex;
    }

    @Override
    public int hashCode() {
        // The hash is the index itself, so states with different indices never share a hash.
        return this.currentPageIndex;
    }

    @Override
    public String toString() {
        return "PagerState(currentPageIndex=" + this.currentPageIndex + ')';
    }
}
