/*
 * A cloud that scrolls left, sized and drawn from a catalog entry picked once in the constructor;
 * setPosition keeps bounds and the sprite at the same position.
 */
package app.game;

import app.assets.Textures;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import java.util.Random;

public class CloudObstacle extends Drawable2 {
    public Rectangle bounds;
    private Kind kind = Kind.STANDART;
    private final Sprite sprite;

    private enum Kind {
        STANDART,
        DOG
    }

    public CloudObstacle(float x, float y, AirObstacle.Type type) {
        ObstacleData cloudData;
        boolean notPtero = type != AirObstacle.Type.PTERO;
        // A special cloud appears only when the type is not PTERO and MathUtils.random(100) is
        // above 98.
        if (notPtero && MathUtils.random(100) > 98) {
            // MathUtils.random(100) includes 100, so the branch runs for 99 or 100, about 2 calls
            // in 101; nextInt then picks each special entry with equal chance.
            int nextInt = new Random().nextInt(CloudCatalog.getInstance().clouds.size());
            cloudData = CloudCatalog.getInstance().clouds.get(nextInt);
            this.kind = Kind.DOG;
        } else {
            cloudData = CloudCatalog.getInstance().defaultCloud;
        }
        this.sprite = Textures.getInstance().atlas.createSprite(cloudData.spriteName);
        // Size comes from the chosen entry, for example 92 by 27 for the default cloud.
        this.bounds = new Rectangle(x, y, cloudData.width, cloudData.height);
        setPosition(x, y);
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
        // Special clouds keep their own colours; only the default kind takes the grey tint.
        if (this.kind == Kind.STANDART) {
            this.sprite.setColor(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void moveLeft(float deltaTime, int speed) {
        setPosition(this.bounds.x - (speed * deltaTime), this.bounds.y);
    }

    public void setPosition(float x, float y) {
        this.bounds.x = x;
        this.bounds.y = y;
        this.sprite.setPosition(x, y);
    }
}
