/*
 * An obstacle built from one sprite cut from a texture and a `top` rectangle sized close to it,
 * always placed with its bottom at y 100. One constructor takes the variant number directly; the
 * other rolls it with MathUtils.random, whose inclusive upper bound depends on the theme: 7 for
 * standard, 10 for MARIO, 11 for MEMES. Variants 1–7 and the default use regions of the shared
 * pack, 8–10 choose their texture by theme, and 11 uses its own texture. setPosition keeps the
 * rectangles and the sprite together, moveLeft scrolls by speed times multiplier, and swapColor
 * greys only standard and MARIO variants.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Cactus extends GameObject {
    private Sprite sprite;
    /**
     * Fixed at 128 by 128 whatever the sprite's size; only its x and y are read, as the object's
     * position.
     */
    public Rectangle full;
    /**
     * Sized per variant, usually shorter than the sprite; setPosition resets its x to the object's
     * x plus 2 and its y to the object's y, so only its width and height from the constructors
     * carry through.
     */
    public Rectangle top;
    public Rectangle bottom;
    public Rectangle left;
    public Rectangle right;
    /**
     * Set only by the random constructor, to the rolled variant; the direct constructor leaves it
     * at 0.
     */
    public int type;
    /**
     * Becomes MARIO or MEMES only for variants 8–11; swapColor reads it to decide whether to tint.
     */
    private TYPE typeis = TYPE.STANDART;

    public static enum TYPE {
        STANDART, MARIO, MEMES;
    }

    /**
     * typC selects the variant and type is consulted only for 8–10; for example typC 9 with MEMES
     * gives ghost2, while 9 with STANDART or MARIO gives pir2 and marks the obstacle MARIO.
     */
    public Cactus(float x, int typC, TYPE type) {
        // Created before the switch because setPosition at the end needs both full and top, and
        // every branch, default included, assigns sprite and top.
        full = new Rectangle(0, 0, 128, 128);
        // Any value outside 1–11, such as 0, a negative number or 12, falls to the default wide
        // pack sprite.
        switch (typC) {
            case 1:
                sprite = new Sprite(TextureManager.pack, 448, 4, 30, 66);
                top = new Rectangle(0, 0, 30, 58);
                break;
            case 2:
                sprite = new Sprite(TextureManager.pack, 482, 4, 64, 66);
                top = new Rectangle(0, 0, 64, 58);
                break;
            case 3:
                sprite = new Sprite(TextureManager.pack, 550, 4, 98, 66);
                top = new Rectangle(0, 0, 98, 58);
                break;
            case 4:
                sprite = new Sprite(TextureManager.pack, 654, 4, 46, 96);
                top = new Rectangle(0, 0, 46, 78);
                break;
            case 5:
                sprite = new Sprite(TextureManager.pack, 704, 4, 44, 96);
                top = new Rectangle(0, 0, 44, 78);
                break;
            case 6:
                sprite = new Sprite(TextureManager.pack, 754, 4, 46, 96);
                top = new Rectangle(0, 0, 46, 78);
                break;
            case 7:
                sprite = new Sprite(TextureManager.pack, 804, 4, 44, 96);
                top = new Rectangle(0, 0, 44, 78);
                break;
            case 8:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.ghost1, 0, 0, 29, 100);
                        top = new Rectangle(2, 0, 29, 96);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir1, 0, 0, 50, 72);
                        top = new Rectangle(0, 0, 50, 68);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 9:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.ghost2, 0, 0, 65, 100);
                        top = new Rectangle(2, 0, 62, 94);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir2, 0, 0, 42, 92);
                        top = new Rectangle(0, 0, 42, 88);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 10:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.nokia, 0, 0, 45, 100);
                        top = new Rectangle(2, 0, 44, 94);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir3, 0, 0, 40, 70);
                        top = new Rectangle(0, 0, 40, 66);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 11:
                // Variant 11 is MEMES whatever theme was passed.
                sprite = new Sprite(TextureManager.pulp, 0, 0, 100, 88);
                top = new Rectangle(10, 0, 94, 84);
                typeis = TYPE.MEMES;
                break;
            default:
                sprite = new Sprite(TextureManager.pack, 852, 4, 98, 96);
                top = new Rectangle(0, 0, 98, 78);
                break;
        }
        // Every obstacle sits at y 100; only x comes from the caller.
        setPosition(x, 100);
    }

    public Cactus(float x, TYPE type) {
        // MathUtils.random(n) returns 0 to n inclusive, so a MEMES roll has 12 outcomes, each with
        // a chance of 1 in 12.
        switch (type) {
            case MEMES:
                this.type = MathUtils.random(11);
                break;
            case MARIO:
                this.type = MathUtils.random(10);
                break;
            default:
                // A standard roll of 0 reaches the default branch below, so standard obstacles
                // come from 8 sprites: variants 1–7 plus the wide one.
                this.type = MathUtils.random(7);
                break;
        }
        full = new Rectangle(0, 0, 128, 128);
        // Because standard rolls stop at 7 and MARIO rolls at 10, cases 8–10 are reached only by
        // MARIO or MEMES, and case 11 only by MEMES.
        switch (this.type) {
            case 1:
                sprite = new Sprite(TextureManager.pack, 448, 4, 30, 66);
                top = new Rectangle(0, 0, 30, 58);
                break;
            case 2:
                sprite = new Sprite(TextureManager.pack, 482, 4, 64, 66);
                top = new Rectangle(0, 0, 64, 58);
                break;
            case 3:
                sprite = new Sprite(TextureManager.pack, 550, 4, 98, 66);
                top = new Rectangle(0, 0, 98, 58);
                break;
            case 4:
                sprite = new Sprite(TextureManager.pack, 654, 4, 46, 96);
                top = new Rectangle(0, 0, 46, 78);
                break;
            case 5:
                sprite = new Sprite(TextureManager.pack, 704, 4, 44, 96);
                top = new Rectangle(0, 0, 44, 78);
                break;
            case 6:
                sprite = new Sprite(TextureManager.pack, 754, 4, 46, 96);
                top = new Rectangle(0, 0, 46, 78);
                break;
            case 7:
                sprite = new Sprite(TextureManager.pack, 804, 4, 44, 96);
                top = new Rectangle(0, 0, 44, 78);
                break;
            case 8:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.ghost1, 0, 0, 29, 100);
                        top = new Rectangle(2, 0, 29, 90);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir1, 0, 0, 50, 72);
                        top = new Rectangle(0, 0, 50, 68);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 9:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.ghost2, 0, 0, 65, 100);
                        top = new Rectangle(4, 0, 60, 90);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir2, 0, 0, 42, 92);
                        top = new Rectangle(0, 0, 42, 88);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 10:
                switch (type) {
                    case MEMES:
                        sprite = new Sprite(TextureManager.nokia, 0, 0, 45, 100);
                        top = new Rectangle(2, 0, 44, 90);
                        typeis = TYPE.MEMES;
                        break;
                    default:
                        sprite = new Sprite(TextureManager.pir3, 0, 0, 40, 70);
                        top = new Rectangle(0, 0, 40, 66);
                        typeis = TYPE.MARIO;
                        break;
                }
                break;
            case 11:
                sprite = new Sprite(TextureManager.pulp, 0, 0, 100, 88);
                top = new Rectangle(20, 0, 94, 80);
                typeis = TYPE.MEMES;
                break;
            default:
                sprite = new Sprite(TextureManager.pack, 852, 4, 98, 96);
                top = new Rectangle(0, 0, 98, 78);
                break;
        }
        setPosition(x, 100);
    }

    @Override
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        top.x = x + 2;
        top.y = y;
        sprite.setPosition(x, y);
    }

    @Override
    public void moveLeft(float speedX, int multi) {
        // Example: x 300, speedX 5, multi 3 gives 285; y stays at 100.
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
        // MEMES variants keep their own colors; for the others, color 0 turns the sprite black and
        // 255 leaves it untinted.
        if ((typeis == TYPE.STANDART) || (typeis == TYPE.MARIO))
            sprite.setColor(color / 255f, color / 255f, color / 255f, 1);
    }

    @Override
    public void action(int action, float x, float y) {
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        sprite.draw(spriteBatch);
    }

    @Override
    public boolean jump(int jumpHeight) {
        return false;
    }

    @Override
    public float getX() {
        // The sprite's left edge; top's left edge lies 2 units further right.
        return full.x;
    }
}
