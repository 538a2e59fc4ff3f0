/*
 * Lazily built singleton of three lists of obstacle entries that GroundObstacle reads: eight
 * cacti; the MARIO list of thirteen own entries plus every cactus; and the MEMES list of nine own
 * entries plus every cactus. The lists are package-visible and mutable, and the added cacti are
 * the same ObstacleData objects, not copies.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

public class ObstacleCatalog {
    List<ObstacleData> cacti = new ArrayList();
    List<ObstacleData> groundObstacles = new ArrayList();
    List<ObstacleData> memeObstacles = new ArrayList();

    /**
     * volatile lets the double-checked lookup in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile ObstacleCatalog instance = null;

    public static ObstacleCatalog getInstance() {
        if (instance == null) {
            synchronized (ObstacleCatalog.class) {
                if (instance == null) {
                    instance = new ObstacleCatalog();
                }
            }
        }
        return instance;
    }

    private ObstacleCatalog() {
        // Three-argument entries default to xOffset 0 and tinted true.
        this.cacti.add(new ObstacleData("cactus1", 30, 58));
        this.cacti.add(new ObstacleData("cactus2", 64, 58));
        this.cacti.add(new ObstacleData("cactus3", 98, 58));
        this.cacti.add(new ObstacleData("cactus4", 46, 78));
        this.cacti.add(new ObstacleData("cactus5", 44, 78));
        this.cacti.add(new ObstacleData("cactus6", 46, 78));
        this.cacti.add(new ObstacleData("cactus7", 44, 78));
        this.cacti.add(new ObstacleData("cactus8", 98, 78));
        this.groundObstacles.add(new ObstacleData("piranha1", 50, 68));
        this.groundObstacles.add(new ObstacleData("piranha2", 42, 88));
        this.groundObstacles.add(new ObstacleData("piranha3", 40, 66));
        // Five-argument entries set an xOffset that moves the hitbox to the right of the sprite,
        // and tinted false keeps their colours.
        this.groundObstacles.add(new ObstacleData("gh1", 27, 90, 0, false));
        this.groundObstacles.add(new ObstacleData("gh2", 56, 88, 0, false));
        this.groundObstacles.add(new ObstacleData("dog", 44, 70, 6, false));
        this.groundObstacles.add(new ObstacleData("pulp", 74, 80, 20, false));
        this.groundObstacles.add(new ObstacleData("baloon", 28, 75, 6, false));
        this.groundObstacles.add(new ObstacleData("clown", 46, 76, 14, false));
        this.groundObstacles.add(new ObstacleData("killer", 40, 80, 11, false));
        this.groundObstacles.add(new ObstacleData("amongus", 40, 58, 1, false));
        this.groundObstacles.add(new ObstacleData("batman74", 40, 60, 5, false));
        this.groundObstacles.add(new ObstacleData("bender", 34, 90, 1, false));
        // Runs after all eight cacti are added, so the list ends with 21 entries and a random pick
        // lands on a cactus 8 times in 21.
        this.groundObstacles.addAll(this.cacti);
        this.memeObstacles.add(new ObstacleData("gopnik", 20, 66, 16, false));
        this.memeObstacles.add(new ObstacleData("anon", 60, 82, 2, false));
        this.memeObstacles.add(new ObstacleData("nokia", 44, 90, 2, false));
        this.memeObstacles.add(new ObstacleData("momo", 30, 90, 10, false));
        this.memeObstacles.add(new ObstacleData("slenderman", 38, 76, 10, false));
        this.memeObstacles.add(new ObstacleData("musclecat", 40, 80, 14, false));
        this.memeObstacles.add(new ObstacleData("goose", 46, 66, 2, false));
        // Unlike the entries around it, this one is tinted.
        this.memeObstacles.add(new ObstacleData("cursedcat", 76, 76, 6, true));
        this.memeObstacles.add(new ObstacleData("pres", 60, 80, 10, false));
        // Nine own entries plus eight cacti give 17, so a cactus is picked 8 times in 17.
        this.memeObstacles.addAll(this.cacti);
    }
}
