/*
 * Creates a background star with one of three randomly chosen sprites and lets callers scroll it
 * left, read its position and dim it; the sprite itself holds the position.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

public class Star extends Drawable2 {
    private final Sprite sprite;
    private int variant;

    public Star(float x, float y) {
        // MathUtils.random(2) yields 0, 1 or 2 with equal chance, and 0 falls to the default, so
        // star1, star2 and star3 each have one chance in three.
        variant = MathUtils.random(2);
        switch (variant){
            case 1 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("star1");
            case 2 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("star2");
            default -> sprite = app.assets.Textures.getInstance().atlas.createSprite("star3");
        }
        setPosition(x,y);
    }

    @Override
    public void draw(SpriteBatch canvas) {
        sprite.draw(canvas);
    }

    @Override
    public float getX() {
        return sprite.getX();
    }

    @Override
    public void setAlpha(float alpha) {
        sprite.setColor(alpha / 255f, alpha / 255f, alpha / 255f,1);
    }

    public float getY() {
        return sprite.getY();
    }

    /**
     * Moves left by speed times deltaTime and keeps the star's height.
     */
    public void scrollBy(float deltaTime, int speed) {
        setPosition(sprite.getX() - (speed * deltaTime),sprite.getY());
    }

    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }
}
