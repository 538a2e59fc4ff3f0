package q1;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code TextureAtlas} under a short name beside
 * its neighbours; {@code e(name)} gives a sprite of the named region.
 */
public class l_2 {
    private final TextureAtlas atlas;

    public l_2(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    public j_2 e(String name) {
        return new j_2(atlas.findRegion(name));
    }
}
