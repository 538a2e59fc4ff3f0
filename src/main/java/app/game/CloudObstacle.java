package app.game;

import app.assets.Textures;
import d2.d_2;
import d2.i_2;
import java.util.Random;
import q1.j_2;
import q1.k_2;

/**
 * Background cloud that is normally the plain cloud sprite, with a rare special variant.
 */
public class CloudObstacle extends Drawable2 {
    public i_2 bounds;
    private Kind kind = Kind.STANDART;
    private final j_2 sprite;

    private enum Kind {
        STANDART,
        DOG
    }

    public CloudObstacle(float x, float y, AirObstacle.Type type) {
        ObstacleData cloudData;
        boolean notPtero = type != AirObstacle.Type.PTERO;
        // A special cloud appears only when the type is not PTERO and d_2.f(100) is above 98.
        if (notPtero && d_2.f(100) > 98) {
            int nextInt = new Random().nextInt(CloudCatalog.getInstance().clouds.size());
            cloudData = CloudCatalog.getInstance().clouds.get(nextInt);
            // Special clouds are marked DOG so that setAlpha leaves their colours alone.
            this.kind = Kind.DOG;
        } else {
            cloudData = CloudCatalog.getInstance().defaultCloud;
        }
        this.sprite = Textures.getInstance().atlas.e(cloudData.spriteName);
        // Unlike the other obstacles, the bounds use the size of the chosen cloud entry.
        this.bounds = new i_2(x, y, cloudData.width, cloudData.height);
        setPosition(x, y);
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
        if (this.kind == Kind.STANDART) {
            this.sprite.w(alpha / 255.0f, alpha / 255.0f, alpha / 255.0f, 1.0f);
        }
    }

    public void moveLeft(float speed, int delta) {
        setPosition(this.bounds.b - (delta * speed), this.bounds.c);
    }

    public void setPosition(float x, float y) {
        this.bounds.b = x;
        this.bounds.c = y;
        this.sprite.z(x, y);
    }
}
