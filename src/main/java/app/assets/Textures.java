package app.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Holds the one texture atlas that every sprite of the game is cut from.
 */
public class Textures {
    private static final Textures instance = new Textures();
    public q1.l_2 atlas;

    public static Textures getInstance() {
        return instance;
    }

    public void load(i1.d_2 manager) {
        manager.load("dino.atlas", TextureAtlas.class);
        manager.r();
        atlas = new q1.l_2(manager.get("dino.atlas", TextureAtlas.class));
    }
}
