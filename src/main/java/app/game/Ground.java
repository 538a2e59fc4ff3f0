/*
 * Creates a ground tile with a randomly chosen sprite at height 100. It keeps a 128 by 128 bounds
 * rectangle on the same corner as the sprite and moves both together through setPosition, which
 * scrollBy uses to shift the tile left each frame.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Ground extends Drawable2{
    Sprite sprite;
    Rectangle bounds;
    Rectangle unitBox;

    public Ground(float x) {
        bounds = new Rectangle(0,0,128,128);
        unitBox = new Rectangle(0,0,1,1);
        // MathUtils.random(10) returns 0 through 10 inclusive, so values 1 to 9 pick path1 to
        // path9, while both 0 and 10 fall to the default, giving path10 two chances in eleven.
        int val = MathUtils.random(10);
        switch (val) {
            case 1 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path1");
            case 2 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path2");
            case 3 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path3");
            case 4 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path4");
            case 5 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path5");
            case 6 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path6");
            case 7 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path7");
            case 8 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path8");
            case 9 -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path9");
            default -> sprite = app.assets.Textures.getInstance().atlas.createSprite("path10");
        }
        setPosition(x, 100);
    }

    @Override
    public void draw(SpriteBatch canvas) {
        sprite.draw(canvas);
    }

    @Override
    public float getX() {
        return bounds.x;
    }

    @Override
    public void setAlpha(float alpha) {
        // Dividing by 255 turns a 0 to 255 level into a colour multiplier, so 255 leaves the
        // sprite unchanged and 128 darkens it to about half; opacity stays at 1.
        sprite.setColor(alpha / 255f, alpha / 255f, alpha / 255f,1);
    }

    /**
     * Moves the tile left by speed times deltaTime while keeping its height; bounds and sprite
     * stay in step.
     */
    public void scrollBy(float deltaTime, int speed) {
         setPosition(bounds.x - (speed * deltaTime), bounds.y);
    }

    public void setPosition(float x, float y) {
        bounds.x = x;
        bounds.y = y;
        sprite.setPosition(x, y);
    }
}
