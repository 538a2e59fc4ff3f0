package h1;

import com.badlogic.gdx.Screen;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Screen} under its short name. The
 * short-named methods are the screen's own; the Screen methods hand on to them.
 */
public interface o_2 extends Screen {
    void b();

    void c(int width, int height);

    void d(float delta);

    void e();

    @Override
    default void show() {
        b();
    }

    @Override
    default void resize(int width, int height) {
        c(width, height);
    }

    @Override
    default void render(float delta) {
        d(delta);
    }

    @Override
    default void hide() {
        e();
    }

    @Override
    default void dispose() {
    }
}
