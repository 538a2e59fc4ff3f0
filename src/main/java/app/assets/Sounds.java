package app.assets;

import com.badlogic.gdx.audio.Sound;

/**
 * Holds the three sounds of a run: the jump, the hit that ends it and the tone of each hundred.
 */
public class Sounds {
    private static final Sounds instance = new Sounds();
    public l1.b_2 jumpSound;
    public l1.b_2 collisionSound;
    public l1.b_2 milestoneSound;

    public static Sounds getInstance() {
        return instance;
    }

    public void load(i1.d_2 manager) {
        manager.load("jump.wav", Sound.class);
        manager.load("hit.wav", Sound.class);
        manager.load("score.wav", Sound.class);
        manager.r();
        jumpSound = new l1.b_2(manager.get("jump.wav", Sound.class));
        collisionSound = new l1.b_2(manager.get("hit.wav", Sound.class));
        milestoneSound = new l1.b_2(manager.get("score.wav", Sound.class));
    }
}
