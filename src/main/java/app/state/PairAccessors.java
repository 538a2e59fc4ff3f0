package app.state;

import kotlin.Pair;

/**
 * Static helpers that read the two String halves of a Pair, passed through unchecked
 * generics.
 */
public final class PairAccessors {
    public static final String first(Pair pair) {
        return getFirst(pair);
    }

    public static final String second(Pair pair) {
        return getSecond(pair);
    }

    private static final String getFirst(Pair<String, String> pair) {
        return pair.getFirst();
    }

    private static final String getSecond(Pair<String, String> pair) {
        return pair.getSecond();
    }
}
