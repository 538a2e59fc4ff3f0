/*
 * Checks the rules of Player, GroundObstacle and MoonCycle directly, outside a running frame loop:
 * head-before-body collision codes, no double jump, frame-time capping in gravity, a hit box that
 * moves with its sprite, and moon phases that wrap. Each test first starts the whole game through
 * GameHarness, with preferences kept in the test's own temporary folder.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import app.assets.Textures;
import app.pribera.GameHarness;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules of the hero, the obstacles and the moon that a run rests on. */
class GameObjectsTest {
    @TempDir
    Path preferencesFolder;

    @BeforeEach
    void loadArt() {
        // The objects below and the moon assertion read Textures.getInstance().atlas, which is
        // filled only once the game has been started.
        new GameHarness(preferencesFolder).start();
    }

    @Test
    void headHitsComeBeforeBodyHits() {
        Player player = new Player();
        // A rectangle that overlaps both areas still yields 1, so the head area is checked before
        // the body area, which gives 4; -1 means no overlap at all.
        assertEquals(1, player.collisionType(new Rectangle(60, 100, 100, 100)));
        assertEquals(1, player.collisionType(new Rectangle(75, 110, 5, 5)));
        assertEquals(4, player.collisionType(new Rectangle(110, 170, 5, 5)));
        assertEquals(-1, player.collisionType(new Rectangle(300, 300, 5, 5)));
    }

    @Test
    void noJumpInMidAirAndLongFramesCountAsShortOnes() {
        Player player = new Player();
        assertTrue(player.jump(1));
        // A second jump before landing is refused and returns false.
        assertFalse(player.jump(1));
        Player other = new Player();
        other.jump(1);
        // applyGravity caps the frame time, so a 1-second frame moves the player exactly as far as
        // a 0.05-second one.
        player.applyGravity(1.0f);
        other.applyGravity(0.05f);
        assertEquals(other.getY(), player.getY());
        assertTrue(player.getY() > 100);
    }

    @Test
    void hitBoxKeepsItsOffsetInsideTheSprite() {
        Set<Float> offsets = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            // Each new MARIO obstacle may draw a different hit-box offset, so sixty are built to
            // see more than one.
            GroundObstacle obstacle = new GroundObstacle(300, GroundObstacle.Category.MARIO);
            float offset = obstacle.hitBox.x - obstacle.getX();
            // 0.5 s at speed 400 moves the obstacle 200 px, from 300 to 100, and the hit box must
            // move by the same amount.
            obstacle.moveLeft(0.5f, 400);
            assertEquals(100, obstacle.getX());
            assertEquals(offset, obstacle.hitBox.x - obstacle.getX());
            assertEquals(100, obstacle.hitBox.y);
            offsets.add(offset);
        }
        assertTrue(offsets.stream().anyMatch(offset -> offset > 0));
        // Once every catalog ground offset is removed the set must be empty, so each offset that
        // was seen comes from ObstacleCatalog.
        for (ObstacleData data : ObstacleCatalog.getInstance().groundObstacles) {
            offsets.remove((float) data.xOffset);
        }
        assertTrue(offsets.isEmpty());
    }

    @Test
    void moonPhasesWrapFromTheLastToTheFirst() {
        MoonCycle moon = new MoonCycle(960, 250);
        // Six advances bring the phase index back to 0.
        for (int i = 0; i < 6; i++) {
            moon.nextMoon();
        }
        assertEquals(0, moon.getMoonIndex());
        SpriteBatch batch = mock(SpriteBatch.class);
        moon.draw(batch);
        // At index 0 the moon draws the texture of the region moon7, through the float[] vertices
        // overload of draw.
        verify(batch).draw(eq(Textures.getInstance().atlas.createSprite("moon7").getTexture()), org.mockito.ArgumentMatchers.<float[]>any(), anyInt(), anyInt());
        moon.nextMoon();
        assertEquals(1, moon.getMoonIndex());
        // Changing phase leaves the moon's x at 960.
        assertEquals(960, moon.getX());
    }
}
