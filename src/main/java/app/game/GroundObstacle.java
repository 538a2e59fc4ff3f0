package app.game;

import app.assets.Textures;
import d2.i_2;
import java.util.Random;
import q1.j_2;
import q1.k_2;

/**
 * Ground obstacle drawn from a random catalog entry, with a hit box that is narrower than the 128
 * by 128 bounds.
 */
public class GroundObstacle extends Drawable2 {
    public i_2 bounds = new i_2(0.0f, 0.0f, 128.0f, 128.0f);
    public int variant;
    private Category category = Category.STANDART;
    private int xOffset = 0;
    private boolean tinted = true;

    public enum Category {
        STANDART,
        MARIO,
        MEMES
    }

    public GroundObstacle(float x, Category category) {
        // Any category other than MARIO or MEMES picks from cacti; every list must be non-empty,
        // or nextInt throws.
        Random random = new Random();
        ObstacleData obstacleData = null;
        switch (category) {
            case MARIO:
                obstacleData = ObstacleCatalog.getInstance().groundObstacles.get(random.nextInt(ObstacleCatalog.getInstance().groundObstacles.size()));
                break;
            case MEMES:
                obstacleData = ObstacleCatalog.getInstance().memeObstacles.get(random.nextInt(ObstacleCatalog.getInstance().memeObstacles.size()));
                break;
            default:
                obstacleData = ObstacleCatalog.getInstance().cacti.get(random.nextInt(ObstacleCatalog.getInstance().cacti.size()));
                break;
        }
        this.sprite = Textures.getInstance().atlas.e(obstacleData.spriteName);
        this.xOffset = obstacleData.xOffset;
        this.tinted = obstacleData.tinted;
        // The hit box starts xOffset pixels to the right of the sprite and uses the entry's own
        // width and height, with y fixed at 100.
        this.hitBox = new i_2(this.xOffset + x, 100.0f, obstacleData.width, obstacleData.height);
        setPosition(x, 100.0f);
    }

    @Override // app.game.Drawable2
    public void draw(k_2 batch) {
        this.sprite.k(batch);
    }

    @Override // app.game.Drawable2
    public float getX() {
        return this.bounds.b;
    }

    @Override // app.game.Drawable2
    public void setAlpha(float alpha) {
        // Entries built with tinted false keep their original colours when the alpha changes.
        if (this.tinted) {
            this.sprite.w(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void moveLeft(float speed, int delta) {
        setPosition(this.bounds.b - (delta * speed), this.bounds.c);
    }

    /**
     * Keeps the hit box locked to the sprite by moving it to the same position plus xOffset.
     */
    public void setPosition(float x, float y) {
        this.bounds.b = x;
        this.bounds.c = y;
        this.hitBox.b = this.xOffset + x;
        this.hitBox.c = y;
        this.sprite.z(x, y);
    }

    private final j_2 sprite;
    public i_2 hitBox;
}
