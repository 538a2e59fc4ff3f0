package app.game;

import app.assets.Textures;
import app.pribera.GameState;
import d2.i_2;
import q1.j_2;
import q1.k_2;

/**
 * Flying obstacle that keeps a sprite for every Type and positions all of them together, so
 * switching which one is drawn needs no extra move.
 */
public class AirObstacle extends Drawable2 {
    private int elapsedTime;
    private float deltaTime;

    public enum Type {
        PTERO,
        NYAN,
        FLAPPY,
        VIRUS
    }

    public i_2 bounds;
    private Type type;

    public AirObstacle(float x, float y, Type type) {
        // Offsets of 10 and 30 are replaced straight away by setPosition, so only the 72 by 20
        // size is kept.
        this.bounds = new i_2(10.0f, 30.0f, 72.0f, 20.0f);
        setPosition(x, y);
        this.type = type;
    }

    private void drawVirus(k_2 batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                // Phase toggles every 400 ms of elapsed time; odd phases draw the virus as it is,
                // even phases call s(5.0f) on it first.
                if ((this.elapsedTime / 400) % 2 != 0) {
                    this.virusSprite.k(batch);
                    break;
                } else {
                    this.virusSprite.s(5.0f);
                    this.virusSprite.k(batch);
                    break;
                }
            default:
                this.virusSprite.k(batch);
                break;
        }
    }

    private void drawPtero(k_2 batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                // Swaps between two frames every 400 ms; for example, 0 to 399 ms draws frame 1
                // and 400 to 799 ms draws frame 2.
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.pteroSprite1.k(batch);
                    break;
                } else {
                    this.pteroSprite2.k(batch);
                    break;
                }
            default:
                this.pteroSprite1.k(batch);
                break;
        }
    }

    private void drawNyan(k_2 batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.nyanSprite1.k(batch);
                    break;
                } else {
                    this.nyanSprite2.k(batch);
                    break;
                }
            default:
                this.nyanSprite1.k(batch);
                break;
        }
    }

    private void drawFlappy(k_2 batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.birdSprite1.k(batch);
                    break;
                } else {
                    this.birdSprite2.k(batch);
                    break;
                }
            default:
                this.birdSprite1.k(batch);
                break;
        }
    }

    /**
     * Always draws the first ptero frame whatever the type; drawByType is the path that picks the
     * sprite by type.
     */
    @Override // app.game.Drawable2
    public void draw(k_2 batch) {
        this.pteroSprite1.k(batch);
    }

    @Override // app.game.Drawable2
    public float getX() {
        return this.bounds.b;
    }

    @Override // app.game.Drawable2
    public void setAlpha(float alpha) {
        // Tints only the ptero and virus sprites, scaling the 0 to 255 alpha into a grey RGB
        // value, for example 128 gives about 0.5.
        if (this.type == Type.PTERO || this.type == Type.VIRUS) {
            this.pteroSprite1.w(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
            this.pteroSprite2.w(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
            this.virusSprite.w(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void drawByType(k_2 batch, GameState gameState) {
        // Frame delta is taken in seconds; anything over 0.2 s is replaced with 0.05 s so a stall
        // does not jump the animation forward.
        this.deltaTime = h1.i_2.b.c();
        if (this.deltaTime > 0.2d) {
            this.deltaTime = 0.05f;
        }
        // Adds the delta in milliseconds, truncated to an int, so very short frames can add 0.
        this.elapsedTime = (int) (this.elapsedTime + this.deltaTime * 1000.0f);
        switch (this.type) {
            case NYAN:
                drawNyan(batch, gameState);
                return;
            case FLAPPY:
                drawFlappy(batch, gameState);
                return;
            case VIRUS:
                drawVirus(batch, gameState);
                return;
            // PTERO and any type not listed fall through to the ptero animation.
            default:
                drawPtero(batch, gameState);
                return;
        }
    }

    public float getY() {
        return this.bounds.c;
    }

    /**
     * Moves left by delta times speed; y is left unchanged.
     */
    public void moveLeft(float speed, int delta) {
        setPosition(this.bounds.b - (delta * speed), this.bounds.c);
    }

    public void setPosition(float x, float y) {
        this.bounds.b = x;
        this.bounds.c = y;
        this.pteroSprite1.z(x, y);
        this.pteroSprite2.z(x, y);
        this.nyanSprite1.z(x, y);
        this.nyanSprite2.z(x, y);
        this.birdSprite1.z(x, y);
        this.birdSprite2.z(x, y);
        this.virusSprite.z(x, y);
    }

    /**
     * These initialisers run before the constructor body, so setPosition can use the sprites when
     * the constructor calls it.
     */
    private final j_2 pteroSprite1 = Textures.getInstance().atlas.e("ptero1");
    private final j_2 pteroSprite2 = Textures.getInstance().atlas.e("ptero2");
    private final j_2 nyanSprite1 = Textures.getInstance().atlas.e("nyan1");
    private final j_2 nyanSprite2 = Textures.getInstance().atlas.e("nyan2");
    private final j_2 birdSprite1 = Textures.getInstance().atlas.e("bird1");
    private final j_2 birdSprite2 = Textures.getInstance().atlas.e("bird2");
    private final j_2 virusSprite = Textures.getInstance().atlas.e("virus");
}
