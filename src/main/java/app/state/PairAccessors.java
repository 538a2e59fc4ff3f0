package app.state;

import db.o_2;

/**
 * Static helpers that read the two String halves of an o_2 pair, passed through unchecked
 * generics.
 */
public final class PairAccessors {
    public static final String first(o_2 pair) {
        return getFirst(pair);
    }

    public static final String second(o_2 pair) {
        return getSecond(pair);
    }

    private static final String getFirst(o_2<String, String> pair) {
        return pair.c();
    }

    private static final String getSecond(o_2<String, String> pair) {
        return pair.d();
    }
}
