package p1;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code OrthographicCamera} under its short
 * name; {@code f} is the combined matrix, which update() changes in place.
 */
public class j_2 extends OrthographicCamera {
    public final Matrix4 f = combined;

    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        setToOrtho(yDown, viewportWidth, viewportHeight);
    }

    public void b() {
        update();
    }
}
