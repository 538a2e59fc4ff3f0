package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

/**
 * Holds the three sounds of a run: the jump, the hit that ends it and the tone of each hundred.
 */
public class Sounds {
    private static final Sounds instance = new Sounds();
    public Sound jumpSound;
    public Sound collisionSound;
    public Sound milestoneSound;

    public static Sounds getInstance() {
        return instance;
    }

    public void load(AssetManager manager) {
        manager.load("jump.wav", Sound.class);
        manager.load("hit.wav", Sound.class);
        manager.load("score.wav", Sound.class);
        // Blocks until all three sounds are loaded; get() below throws for an asset the manager
        // has not finished loading.
        manager.finishLoading();
        jumpSound = manager.get("jump.wav", Sound.class);
        collisionSound = manager.get("hit.wav", Sound.class);
        milestoneSound = manager.get("score.wav", Sound.class);
    }
}
