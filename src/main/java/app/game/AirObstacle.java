/*
 * Models a flying obstacle of one of four kinds. A 72 by 20 bounds rectangle holds its position,
 * and setPosition moves seven sprites from the shared texture atlas with it so any of them can be
 * drawn in place. Each frame, drawByType adds the clamped frame time to a millisecond counter and
 * passes control to a per-kind method. While the state is Runnning, that method picks a frame from
 * 400 ms phases; otherwise it shows a fixed frame. moveLeft scrolls the obstacle by speed times
 * frame time, and setAlpha turns a 0 to 255 grey level into a tint for some kinds.
 */
package app.game;

import app.assets.Textures;
import app.pribera.GameState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class AirObstacle extends Drawable2 {
    /**
     * Milliseconds summed over drawByType calls as an int; each call truncates the running sum, so
     * a frame of 0.0167 s adds 16, not 16.7.
     */
    private int elapsedTime;
    private float deltaTime;

    public enum Type {
        PTERO,
        NYAN,
        FLAPPY,
        VIRUS
    }

    public Rectangle bounds;
    private Type type;

    public AirObstacle(float x, float y, Type type) {
        // The 10 and 30 origin is replaced at once by setPosition; only the 72 by 20 size lasts.
        this.bounds = new Rectangle(10.0f, 30.0f, 72.0f, 20.0f);
        setPosition(x, y);
        this.type = type;
    }

    private void drawVirus(SpriteBatch batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                // Phase toggles every 400 ms of elapsed time; odd phases draw the virus as it is,
                // even phases rotate it by 5 degrees first.
                if ((this.elapsedTime / 400) % 2 != 0) {
                    this.virusSprite.draw(batch);
                    break;
                } else {
                    // Sprite.rotate adds to the current angle, so every frame drawn in an even
                    // phase turns the sprite another 5 degrees, and odd phases show the angle
                    // reached so far.
                    this.virusSprite.rotate(5.0f);
                    this.virusSprite.draw(batch);
                    break;
                }
            default:
                this.virusSprite.draw(batch);
                break;
        }
    }

    private void drawPtero(SpriteBatch batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                // The phase is elapsedTime / 400 in whole steps: 0 to 399 ms is phase 0 and shows
                // the first frame, 400 to 799 is phase 1 and shows the second, and so on.
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.pteroSprite1.draw(batch);
                    break;
                } else {
                    this.pteroSprite2.draw(batch);
                    break;
                }
            default:
                this.pteroSprite1.draw(batch);
                break;
        }
    }

    private void drawNyan(SpriteBatch batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.nyanSprite1.draw(batch);
                    break;
                } else {
                    this.nyanSprite2.draw(batch);
                    break;
                }
            default:
                this.nyanSprite1.draw(batch);
                break;
        }
    }

    private void drawFlappy(SpriteBatch batch, GameState gameState) {
        switch (gameState) {
            case Runnning:
                if ((this.elapsedTime / 400) % 2 == 0) {
                    this.birdSprite1.draw(batch);
                    break;
                } else {
                    this.birdSprite2.draw(batch);
                    break;
                }
            default:
                this.birdSprite1.draw(batch);
                break;
        }
    }

    /**
     * Draws only the first ptero frame, whatever the type; typed, animated drawing goes through
     * drawByType.
     */
    @Override
    public void draw(SpriteBatch batch) {
        this.pteroSprite1.draw(batch);
    }

    @Override
    public float getX() {
        return this.bounds.x;
    }

    @Override
    public void setAlpha(float alpha) {
        // Only PTERO and VIRUS are tinted, and for these the virus sprite and both ptero frames
        // take the same grey; for example, alpha 128 gives 0.502 on red, green and blue, with
        // opacity kept at 1.
        if (this.type == Type.PTERO || this.type == Type.VIRUS) {
            this.pteroSprite1.setColor(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
            this.pteroSprite2.setColor(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
            this.virusSprite.setColor(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void drawByType(SpriteBatch batch, GameState gameState) {
        this.deltaTime = Gdx.graphics.getDeltaTime();
        // A frame longer than 0.2 s, such as after a stall, counts as 0.05 s, so the phase
        // advances by 50 ms instead of jumping several phases.
        if (this.deltaTime > 0.2d) {
            this.deltaTime = 0.05f;
        }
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
            // PTERO is the only type that lands here.
            default:
                drawPtero(batch, gameState);
                return;
        }
    }

    public float getY() {
        return this.bounds.y;
    }

    /**
     * Moves left by speed times deltaTime; y is left unchanged.
     */
    public void moveLeft(float deltaTime, int speed) {
        setPosition(this.bounds.x - (speed * deltaTime), this.bounds.y);
    }

    public void setPosition(float x, float y) {
        this.bounds.x = x;
        this.bounds.y = y;
        this.pteroSprite1.setPosition(x, y);
        this.pteroSprite2.setPosition(x, y);
        this.nyanSprite1.setPosition(x, y);
        this.nyanSprite2.setPosition(x, y);
        this.birdSprite1.setPosition(x, y);
        this.birdSprite2.setPosition(x, y);
        this.virusSprite.setPosition(x, y);
    }

    /**
     * Field initializers run before the constructor body, so these sprites exist when the
     * constructor calls setPosition, even though they are declared last.
     */
    private final Sprite pteroSprite1 = Textures.getInstance().atlas.createSprite("ptero1");
    private final Sprite pteroSprite2 = Textures.getInstance().atlas.createSprite("ptero2");
    private final Sprite nyanSprite1 = Textures.getInstance().atlas.createSprite("nyan1");
    private final Sprite nyanSprite2 = Textures.getInstance().atlas.createSprite("nyan2");
    private final Sprite birdSprite1 = Textures.getInstance().atlas.createSprite("bird1");
    private final Sprite birdSprite2 = Textures.getInstance().atlas.createSprite("bird2");
    private final Sprite virusSprite = Textures.getInstance().atlas.createSprite("virus");
}
