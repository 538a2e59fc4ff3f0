package h1;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Gdx} under its short name. Each member
 * reads Gdx at the call and hands it on, so a backend set later is the one used.
 */
public final class i_2 {
    public static final App a = new App();
    public static final Graphics b = new Graphics();
    public static final Input d = new Input();
    public static final Gl g = new Gl();

    public static final class App {
        public n_2 q(String name) {
            return new n_2(Gdx.app.getPreferences(name));
        }
    }

    public static final class Graphics {
        public float c() {
            return Gdx.graphics.getDeltaTime();
        }

        public int getWidth() {
            return Gdx.graphics.getWidth();
        }

        public int getHeight() {
            return Gdx.graphics.getHeight();
        }
    }

    public static final class Input {
        public boolean a(int key) {
            return Gdx.input.isKeyPressed(key);
        }

        public boolean b() {
            return Gdx.input.isTouched();
        }

        public int c() {
            return Gdx.input.getX();
        }

        public int e() {
            return Gdx.input.getY();
        }
    }

    public static final class Gl {
        public void b(float red, float green, float blue, float alpha) {
            Gdx.gl.glClearColor(red, green, blue, alpha);
        }

        public void C(int mask) {
            Gdx.gl.glClear(mask);
        }
    }
}
