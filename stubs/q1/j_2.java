package q1;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for the packaged build's shrunk libGDX: {@code Sprite} under its short name. */
public class j_2 extends Sprite {
    public j_2(TextureRegion region) {
        super(region);
    }

    public void k(k_2 batch) {
        draw(batch);
    }

    public void z(float x, float y) {
        setPosition(x, y);
    }

    public void w(float red, float green, float blue, float alpha) {
        setColor(red, green, blue, alpha);
    }

    public float q() {
        return getX();
    }

    public float r() {
        return getY();
    }

    public void s(float degrees) {
        rotate(degrees);
    }
}
