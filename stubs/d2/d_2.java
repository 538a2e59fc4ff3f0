package d2;

import com.badlogic.gdx.math.MathUtils;

/** Stand-in for the packaged build's shrunk libGDX: {@code MathUtils} under its short name. */
public final class d_2 {
    /** A random number from 0 to range, both included. */
    public static int f(int range) {
        return MathUtils.random(range);
    }
}
