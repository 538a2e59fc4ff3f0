package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Holds the one texture atlas that every sprite of the game is cut from.
 */
public class Textures {
    private static final Textures instance = new Textures();
    public TextureAtlas atlas;

    public static Textures getInstance() {
        return instance;
    }

    public void load(AssetManager manager) {
        manager.load("dino.atlas", TextureAtlas.class);
        // Blocks until the atlas and its pages are loaded, since get() throws for an asset that is
        // not finished.
        manager.finishLoading();
        atlas = manager.get("dino.atlas", TextureAtlas.class);
    }
}
