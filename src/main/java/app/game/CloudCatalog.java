/*
 * Lazily built singleton holding the default cloud entry and a list of two special cloud entries,
 * each a sprite name with width and height, which CloudObstacle picks from.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

public class CloudCatalog {

    /**
     * volatile lets threads that pass the unlocked check see a fully built instance.
     */
    private static volatile CloudCatalog instance = null;
    List<ObstacleData> clouds = new ArrayList();
    ObstacleData defaultCloud = new ObstacleData("cloud", 92, 27);

    public static CloudCatalog getInstance() {
        if (instance == null) {
            synchronized (CloudCatalog.class) {
                if (instance == null) {
                    instance = new CloudCatalog();
                }
            }
        }
        return instance;
    }

    private CloudCatalog() {
        this.clouds.add(new ObstacleData("clouddog", 41, 36));
        this.clouds.add(new ObstacleData("megusta", 48, 50));
    }
}
