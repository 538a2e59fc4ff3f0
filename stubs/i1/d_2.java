package i1;

import com.badlogic.gdx.assets.AssetManager;

/** Stand-in for the packaged build's shrunk libGDX: {@code AssetManager} under its short name. */
public class d_2 extends AssetManager {
    public void r() {
        finishLoading();
    }
}
