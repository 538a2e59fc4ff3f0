/*
 * A background cloud that scrolls left and draws one of two sprites, taking no part in hits, jumps
 * or actions, for which it returns zero, false or null. The constructor picks the sprite, sizes
 * the rectangle to match it, then places both through setPosition, which keeps rectangle and
 * sprite in step.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Cloud extends GameObject {
    public Rectangle full;
    private WHOIS whois = WHOIS.STANDART;
    private Sprite sprite;

    @Override
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        sprite.setPosition(x, y);
    }


    public Cloud(float x, float y, Bird.WHOIS cur_whois) {
        // Rarely shows a dog-shaped cloud, never while pterodactyls are around
        if (cur_whois != Bird.WHOIS.PTERO && MathUtils.random(100) > 98) {
            // MathUtils.random(100) yields 0 to 100 inclusive, so only 99 or 100 pass, about two
            // chances in 101.
            full = new Rectangle(0, 0, 41, 36);
            sprite = new Sprite(TextureManager.clouddog, 0, 0, 41, 36);
            whois = WHOIS.DOG;
        } else {
            full = new Rectangle(0, 0, 92, 27);
            sprite = new Sprite(TextureManager.pack, 166, 2, 92, 27);
        }
        setPosition(x, y);
    }

    @Override
    public float getX() {
        return this.full.x;
    }

    @Override
    public int hits(Rectangle another) {
        return 0;
    }

    @Override
    public void moveLeft(float dist, int current_speed) {
        // The step is scaled by speed, so dist 2 at speed 3 moves the cloud 6 units left.
        this.setPosition(full.x - dist * current_speed, full.y);
    }

    @Override
    public void moveRight(float dist) {

    }

    @Override
    public void action(int par1, float par2, float par3) {

    }

    @Override
    public void update(float delta) {
    }

    @Override
    public void swapColor(float dist) {
        // The dog cloud keeps its own colours, and dist acts as a 0 to 255 grey level, so 128
        // gives about 0.5 on each channel.
        if (whois == WHOIS.STANDART)
            sprite.setColor(dist / 255f, dist / 255f, dist / 255f, 1);
    }

    @Override
    public int hitAction(int dist) {
        return 0;
    }

    @Override
    public boolean jump(int dist) {
        return false;
    }

    @Override
    public Rectangle getHitBox() {
        // Callers get null here, not an empty rectangle.
        return null;
    }

    @Override
    public void draw(SpriteBatch batch) {
        sprite.draw(batch);
    }

    private enum WHOIS {
        STANDART, DOG
    }
}
