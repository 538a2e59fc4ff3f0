package q1;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** Stand-in for the packaged build's shrunk libGDX: {@code BitmapFont} under its short name. */
public class b_2 extends BitmapFont {
    public void u(float red, float green, float blue, float alpha) {
        setColor(red, green, blue, alpha);
    }

    public void e(k_2 batch, String text, float x, float y) {
        draw(batch, text, x, y);
    }
}
