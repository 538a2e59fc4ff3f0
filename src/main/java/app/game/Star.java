package app.game;

public class Star extends Drawable2 {
    private final q1.j_2 sprite;
    private int variant;

    public Star(float x, float y) {
        // Results 1 and 2 pick their own sprites; any other result uses star3.
        variant = d2.d_2.f(2);
        switch (variant){
            case 1 -> sprite = app.assets.Textures.getInstance().atlas.e("star1");
            case 2 -> sprite = app.assets.Textures.getInstance().atlas.e("star2");
            default -> sprite = app.assets.Textures.getInstance().atlas.e("star3");
        }
        setPosition(x,y);
    }

    @Override
    public void draw(q1.k_2 canvas) {
        sprite.k(canvas);
    }

    @Override
    public float getX() {
        return sprite.q();
    }

    @Override
    public void setAlpha(float alpha) {
        sprite.w(alpha / 255f, alpha / 255f, alpha / 255f,1);
    }

    public float getY() {
        return sprite.r();
    }

    /**
     * Moves left by dx times x and keeps the star's height.
     */
    public void scrollBy(float x, int dx) {
        setPosition(sprite.q() - (dx * x),sprite.r());
    }

    public void setPosition(float x, float y) {
        sprite.z(x, y);
    }
}
