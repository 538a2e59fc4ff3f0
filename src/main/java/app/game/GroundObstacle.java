/*
 * A ground obstacle drawn from a random catalog entry of the chosen category and placed at y 100.
 * It keeps two rectangles: bounds, a fixed 128 by 128 box whose x and y follow the sprite and feed
 * getX, and hitBox, sized from the entry and shifted right by its xOffset. setPosition moves both
 * together.
 */
package app.game;

import app.assets.Textures;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import java.util.Random;

public class GroundObstacle extends Drawable2 {
    public Rectangle bounds = new Rectangle(0.0f, 0.0f, 128.0f, 128.0f);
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
        Random random = new Random();
        ObstacleData obstacleData = null;
        // A null category throws NullPointerException here; STANDART takes the default branch and
        // draws from the cacti list.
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
        this.sprite = Textures.getInstance().atlas.createSprite(obstacleData.spriteName);
        this.xOffset = obstacleData.xOffset;
        this.tinted = obstacleData.tinted;
        // hitBox must exist before setPosition, which writes its fields. With xOffset 20 and width
        // 74 at x 500, it spans x 520 to 594.
        this.hitBox = new Rectangle(this.xOffset + x, 100.0f, obstacleData.width, obstacleData.height);
        setPosition(x, 100.0f);
    }

    @Override
    public void draw(SpriteBatch batch) {
        this.sprite.draw(batch);
    }

    @Override
    public float getX() {
        return this.bounds.x;
    }

    @Override
    public void setAlpha(float alpha) {
        // Entries built with tinted false keep their own colours.
        if (this.tinted) {
            this.sprite.setColor(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void moveLeft(float deltaTime, int speed) {
        setPosition(this.bounds.x - (speed * deltaTime), this.bounds.y);
    }

    public void setPosition(float x, float y) {
        this.bounds.x = x;
        this.bounds.y = y;
        this.hitBox.x = this.xOffset + x;
        this.hitBox.y = y;
        this.sprite.setPosition(x, y);
    }

    private final Sprite sprite;
    public Rectangle hitBox;
}
