package q1;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

/** Stand-in for the packaged build's shrunk libGDX: {@code SpriteBatch} under its short name. */
public class k_2 extends SpriteBatch {
    public void t(Matrix4 projection) {
        setProjectionMatrix(projection);
    }

    public void e() {
        begin();
    }

    public void q() {
        end();
    }
}
