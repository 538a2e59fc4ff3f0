package d2;

import com.badlogic.gdx.math.Rectangle;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Rectangle} under its short name, with
 * {@code b} and {@code c} its x and y. The overlap test is the real Rectangle's.
 */
public class i_2 {
    public float b;
    public float c;
    private final Rectangle rectangle;

    public i_2(float x, float y, float width, float height) {
        b = x;
        c = y;
        rectangle = new Rectangle(x, y, width, height);
    }

    public boolean a(i_2 other) {
        return rectangle.setPosition(b, c).overlaps(other.rectangle.setPosition(other.b, other.c));
    }
}
