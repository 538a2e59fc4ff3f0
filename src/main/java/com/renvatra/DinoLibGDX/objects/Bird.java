/*
 * A scrolling obstacle whose one rectangle holds the position for several pre-cut sprites; the
 * WHOIS kind chosen at construction decides which pair is drawn and whether swapColor tints it.
 * setPosition moves the rectangle and every sprite together, so moveLeft only has to derive a new
 * x from the rectangle. The status-aware draw advances a millisecond clock from the frame delta
 * and, while the game is running, alternates two frames every 400 ms; any other status shows a
 * still frame. Several inherited hooks do nothing or return 0, null or false.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.GameStatus;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Bird extends GameObject {
    /**
     * Always replaced by the constructor's argument; it selects the draw routine and gates
     * swapColor.
     */
    private WHOIS whois = WHOIS.FLAPPY;
    /**
     * Carries the shared position: getX/getY read it and moveLeft computes the next x from it,
     * while the constructor overwrites the initial x and y.
     */
    public Rectangle full = new Rectangle(10, 30, 72, 20);
    /**
     * Each sprite is cut from its texture as a region given by source x, source y, width and
     * height.
     */
    private Sprite spriteP1 = new Sprite(TextureManager.pack, 264, 18, 84, 60);
    private Sprite spriteP2 = new Sprite(TextureManager.pack, 356, 6, 84, 52);

    private Sprite spriteN1 = new Sprite(TextureManager.nyan, 0, 0, 202, 80);
    private Sprite spriteN2 = new Sprite(TextureManager.nyan, 202, 0, 202, 80);

    private Sprite spriteB1 = new Sprite(TextureManager.bird, 0, 0, 92, 76);
    private Sprite spriteB2 = new Sprite(TextureManager.bird, 92, 0, 92, 76);

    private Sprite spriteV = new Sprite(TextureManager.virus, 0, 0, 72, 72);

    private float deltaTime;
    /**
     * Whole milliseconds of animation; the float sum is truncated each frame, so 16 plus a 16.7 ms
     * frame stores 32.
     */
    private int animationTime;

    public enum WHOIS {
        PTERO, NYAN, FLAPPY, VIRUS
    }

    public Bird(float x, float y, WHOIS whois) {
        setPosition(x, y);
        this.whois = whois;
    }

    @Override
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        spriteP1.setPosition(x, y);
        spriteP2.setPosition(x, y);
        spriteN1.setPosition(x, y);
        spriteN2.setPosition(x, y);
        spriteB1.setPosition(x, y);
        spriteB2.setPosition(x, y);
        spriteV.setPosition(x, y);
    }

    @Override
    public void moveLeft(float speedX, int multi) {
        // Example: x 500, speedX 4, multi 2 gives a new x of 492; y is unchanged.
        setPosition(full.x - (multi * speedX), full.y);
    }

    @Override
    public void moveRight(float speedX) {
    }

    @Override
    public void update(float deltaTime) {
    }

    @Override
    public int hits(Rectangle rectangle) {
        return 0;
    }

    @Override
    public Rectangle getHitBox() {
        return null;
    }

    @Override
    public int hitAction(int currentGameISTATE) {
        return 0;
    }

    @Override
    public void swapColor(float color) {
        // Only the pterodactyl and virus kinds are greyed; color is a 0–255 level, so 255 leaves
        // the sprites untinted and 128 gives about 0.5 per channel.
        if ((whois == WHOIS.PTERO) || (whois == WHOIS.VIRUS)) {
            spriteP1.setColor(color / 255f, color / 255f, color / 255f, 1);
            spriteP2.setColor(color / 255f, color / 255f, color / 255f, 1);
            spriteV.setColor(color / 255f, color / 255f, color / 255f, 1);
        }
    }

    @Override
    public void action(int action, float x, float y) {
    }

    public void draw(SpriteBatch spriteBatch, GameStatus status) {
        // A frame longer than 0.2 s (a pause or stall) counts as 0.05 s, so the animation does not
        // leap ahead; a 0.5 s frame adds 50 ms.
        deltaTime = Gdx.graphics.getDeltaTime();
        if (deltaTime > 0.2) deltaTime = 0.05f;

        animationTime += deltaTime * 1000;

        // PTERO has no case of its own and is handled by the default branch.
        switch (whois) {
            case NYAN:
                drawNyan(spriteBatch, status);
                break;
            case FLAPPY:
                drawBird(spriteBatch, status);
                break;
            case VIRUS:
                drawVirus(spriteBatch, status);
                break;
            default:
                drawPtero(spriteBatch, status);
                break;
        }
    }

    private void drawPtero(SpriteBatch spriteBatch, GameStatus status) {
        switch (status) {
            case Runnning:
                // Integer division picks the phase: 0–399 ms gives 0 and draws frame one, 400–799
                // ms gives 1 and draws frame two, and so on.
                if (((animationTime / 400) % 2) != 0) {
                    spriteP2.draw(spriteBatch);
                } else {
                    spriteP1.draw(spriteBatch);
                }
                break;
            default:
                spriteP1.draw(spriteBatch);
                break;
        }
    }

    private void drawNyan(SpriteBatch spriteBatch, GameStatus status) {
        switch (status) {
            case Runnning:
                if (((animationTime / 400) % 2) != 0) {
                    spriteN2.draw(spriteBatch);
                } else {
                    spriteN1.draw(spriteBatch);
                }
                break;
            default:
                spriteN1.draw(spriteBatch);
                break;
        }
    }

    private void drawBird(SpriteBatch spriteBatch, GameStatus status) {
        switch (status) {
            case Runnning:
                if (((animationTime / 400) % 2) != 0) {
                    spriteB2.draw(spriteBatch);
                } else {
                    spriteB1.draw(spriteBatch);
                }
                break;
            default:
                spriteB1.draw(spriteBatch);
                break;
        }
    }

    private void drawVirus(SpriteBatch spriteBatch, GameStatus status) {
        switch (status) {
            case Runnning:
                if (((animationTime / 400) % 2) != 0) {
                    spriteV.draw(spriteBatch);
                } else {
                    // Sprite.rotate adds to the current angle, so during each even phase the virus
                    // turns 5 degrees per drawn frame and holds its angle during odd phases,
                    // spinning in bursts.
                    spriteV.rotate(5);
                    spriteV.draw(spriteBatch);
                }
                break;
            default:
                spriteV.draw(spriteBatch);
                break;
        }
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        spriteP1.draw(spriteBatch);
    }

    @Override
    public boolean jump(int jumpHeight) {
        return false;
    }

    @Override
    public float getX() {
        return full.x;
    }

    /**
     * Not an override; it returns the rectangle's y, which the constructor sets.
     */
    public float getY() {
        return full.y;
    }
}
