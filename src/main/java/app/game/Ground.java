package app.game;

public class Ground extends Drawable2{
    q1.j_2 sprite;
    d2.i_2 bounds;
    d2.i_2 unitBox;

    public Ground(float x) {
        // Each tile spans 128 units, so that is the spacing between neighbouring tiles.
        bounds = new d2.i_2(0,0,128,128);
        unitBox = new d2.i_2(0,0,1,1);
        // Cases 1 to 9 pick their own tile and any other result falls back to path10.
        int val = d2.d_2.f(10);
        switch (val) {
            case 1 -> sprite = app.assets.Textures.getInstance().atlas.e("path1");
            case 2 -> sprite = app.assets.Textures.getInstance().atlas.e("path2");
            case 3 -> sprite = app.assets.Textures.getInstance().atlas.e("path3");
            case 4 -> sprite = app.assets.Textures.getInstance().atlas.e("path4");
            case 5 -> sprite = app.assets.Textures.getInstance().atlas.e("path5");
            case 6 -> sprite = app.assets.Textures.getInstance().atlas.e("path6");
            case 7 -> sprite = app.assets.Textures.getInstance().atlas.e("path7");
            case 8 -> sprite = app.assets.Textures.getInstance().atlas.e("path8");
            case 9 -> sprite = app.assets.Textures.getInstance().atlas.e("path9");
            default -> sprite = app.assets.Textures.getInstance().atlas.e("path10");
        }
        setPosition(x, 100);
    }

    @Override
    public void draw(q1.k_2 canvas) {
        sprite.k(canvas);
    }

    @Override
    public float getX() {
        return bounds.b;
    }

    @Override
    public void setAlpha(float alpha) {
        sprite.w(alpha / 255f, alpha / 255f, alpha / 255f,1);
    }

    /**
     * Moves the tile left by dx times x while keeping its height; bounds and sprite stay in step.
     */
    public void scrollBy(float x, int dx) {
         setPosition(bounds.b - (dx * (x)), bounds.c);
    }

    public void setPosition(float x, float y) {
        bounds.b = x;
        bounds.c = y;
        sprite.z(x, y);
    }
}
