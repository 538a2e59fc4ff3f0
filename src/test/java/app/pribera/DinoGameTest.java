/*
 * Drives DinoGameScreen as a player would, through GameHarness taps, space presses and frames.
 * Private screen fields are read or written by reflection to jump to a score or to clear
 * obstacles, and each test then checks the state, the drawn atlas regions and the saved "Score"
 * preferences. Calling newApplication and then start reopens the game over the same preferences
 * folder, as happens after the window is closed.
 */
package app.pribera;

import static app.pribera.GameHarness.get;
import static app.pribera.GameHarness.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import app.game.Player;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;

/** Jobs 1 to 7 through the game as the launcher starts it, then the rules they rest on. */
class DinoGameTest {
    @TempDir
    Path preferencesFolder;
    GameHarness harness;
    DinoGameScreen screen;

    @BeforeEach
    void start() {
        harness = new GameHarness(preferencesFolder);
        screen = harness.start();
    }

    /**
     * These helpers look up private screen fields by name, so renaming a field in DinoGameScreen
     * breaks them only at run time, with an AssertionError.
     */
    private float score() {
        return get(screen, "score");
    }

    private Player dino() {
        return get(screen, "dino");
    }

    private int count(String arrayName) {
        Array<?> array = get(screen, arrayName);
        return array.size;
    }

    /**
     * Emptying both obstacle arrays lets many frames pass without the run ending on a collision.
     */
    private void clearObstacles() {
        set(screen, "cacti", new Array<>());
        set(screen, "birds", new Array<>());
    }

    @Test
    void startShowsGroundHeroScoreBenchAndCup() {
        assertEquals(GameState.NewGame, screen.state);
        assertTrue(harness.shows("dino1"));
        assertTrue(harness.shows("bench"));
        assertTrue(harness.shows("cup"));
        assertEquals(5, count("groundTiles"));
        // The text holds the six-digit best score after HI, then two spaces and the six-digit
        // current score.
        assertEquals("HI 000000  000000", get(screen, "scoreText"));
    }

    @Test
    void tapStartsRunSpaceJumpsScoreAndSpeedGrow() {
        // A tap in the middle of the window starts the run.
        harness.tap(400, 240);
        assertEquals(GameState.Runnning, screen.state);
        harness.delta = 0.1f;
        harness.frames(10);
        // Ten frames of 0.1 s make one second, which gives about ten points at the starting speed.
        assertEquals(10, score(), 0.5f);
        // During the run the best score follows the current score.
        assertEquals((int) score(), (int) get(screen, "hiScore"));
        assertTrue((int) get(screen, "speed") > 375);
        // A y of 100 is the ground line that the hero runs on.
        assertEquals(100, dino().getY(), 0.01f);
        harness.pressSpace();
        harness.frame();
        assertTrue(dino().getY() > 100);
        assertTrue(count("cacti") > 0);
        assertEquals(0, count("birds"));
    }

    @Test
    void birdsComeOnlyFromSevenHundredPoints() {
        harness.tap(400, 240);
        set(screen, "score", 700f);
        for (int i = 0; i < 200 && count("birds") == 0; i++) {
            set(screen, "cacti", new Array<>());
            harness.frame();
        }
        assertTrue(count("birds") > 0);
    }

    @Test
    void obstacleEndsRunAndRestartBeginsNewOne() {
        harness.tap(400, 240);
        harness.runIntoObstacle();
        assertEquals(GameState.Collapse, screen.state);
        assertTrue(harness.shows("restart"));
        // The best score is already saved in preferences by the time the run collapses.
        int hiScore = harness.preferences().getInteger("hiScore");
        assertTrue(hiScore > 0);
        // The restart button sits a little below the centre, and pressing it resets the score and
        // the cacti.
        harness.tap(400, 270);
        assertEquals(GameState.NewGame, screen.state);
        assertEquals(0, score());
        assertEquals(0, count("cacti"));
    }

    @Test
    void nightFallsAtFourHundredFiftyAndEndsAfterOneHundredFiftyTicks() {
        harness.tap(400, 240);
        set(screen, "score", 449.9f);
        harness.frames(2);
        assertTrue((boolean) get(screen, "isNight"));
        for (int i = 0; i < 110; i++) {
            clearObstacles();
            harness.frame();
        }
        ArgumentCaptor<Float> red = ArgumentCaptor.forClass(Float.class);
        // The last clear colour has a red part of 0 or less, so the sky has fully darkened within
        // the 110 frames.
        verify(harness.gl, atLeastOnce()).glClearColor(red.capture(), anyFloat(), anyFloat(), anyFloat());
        assertTrue(red.getValue() <= 0);
        assertTrue(((app.game.MoonCycle) get(screen, "moon")).getX() < 960);
        harness.delta = 0.1f;
        set(screen, "nightTimer", 148.95f);
        harness.frame();
        assertTrue((boolean) get(screen, "isNight"));
        harness.frame();
        assertFalse((boolean) get(screen, "isNight"));
        assertEquals(0f, (float) get(screen, "nightTimer"));
    }

    @Test
    void preferencesChooseUnlockedSlotsSaveAndApply() throws InterruptedException {
        Preferences preferences = harness.preferences();
        // Preferences are read when the screen is built, so the unlock is written before the
        // application is recreated.
        preferences.putBoolean("pref4unlock1", true).flush();
        harness.newApplication();
        screen = harness.start();
        // Tap positions are window pixels with y measured from the top, and (40, 36) opens the
        // preferences screen.
        harness.tap(40, 36);
        assertEquals(GameState.Preferences, screen.state);
        assertTrue(harness.shows("caticon"));
        assertTrue(harness.shows("1200score"));
        // x 440 selects column 4 and y 260 selects state 1 (the cat); the tap at x 140 hits column
        // 1, which is locked here and so leaves its state at 0.
        harness.tap(440, 260);
        harness.tap(140, 260);
        Thread.sleep(310);
        harness.tap(690, 160);
        assertEquals(Player.Character.CAT, dino().character);
        preferences = harness.preferences();
        assertEquals(1, preferences.getInteger("prefState4"));
        assertEquals(0, preferences.getInteger("prefState1", 0));
        assertEquals(Player.Accessory.NONE, dino().getAccessory());
        assertFalse(preferences.getBoolean("prefSound"));
        assertTrue(harness.shows("sound_icon_off"));
        // Pausing saves the choice, so the reopened game starts with the cat already drawn.
        harness.game.pause();
        harness.newApplication();
        screen = harness.start();
        assertEquals(Player.Character.CAT, dino().character);
        assertTrue(harness.shows("cat1"));
    }

    @Test
    void runsOverThresholdsUnlockMiddleThenBottomRow() {
        for (int run = 1; run <= 10; run++) {
            // Each pass runs a full start and game over at 1250, which is enough for column 1 but
            // not for column 2; the second slot of column 1 unlocks only on the tenth such run.
            screen.startGame();
            set(screen, "score", 1250f);
            screen.gameOver();
            assertTrue(harness.preferences().getBoolean("pref1unlock1"));
            assertEquals(run == 10, harness.preferences().getBoolean("pref1unlock2"));
        }
        assertFalse(harness.preferences().getBoolean("pref2unlock1"));
        harness.tap(40, 36);
        assertTrue(harness.shows("iconglass"));
        assertTrue(harness.shows("iconmask") || harness.shows("iconhat"));
    }

    @Test
    void saveProgressCountsEachPassedThresholdOnceAndContinueCancelsIt() {
        set(screen, "score", 1200f);
        // A score of exactly 1200 unlocks and counts nothing, but saving still clears firstTime.
        screen.saveProgress(1);
        Preferences preferences = harness.preferences();
        assertFalse(preferences.getBoolean("pref1unlock1"));
        assertEquals(0, preferences.getInteger("pref1th2count"));
        assertFalse(preferences.getBoolean("firstTime", true));
        set(screen, "score", 2101f);
        // At 2101 the first slot of every column unlocks and each column counts the passed
        // threshold once.
        screen.saveProgress(1);
        for (int column = 1; column <= 4; column++) {
            assertTrue(preferences.getBoolean("pref" + column + "unlock1"));
            assertEquals(1, preferences.getInteger("pref" + column + "th2count"));
        }
        // continueGame withdraws the count for column 4, and by the later pause the count for
        // column 1 is 0 as well.
        screen.continueGame();
        assertEquals(0, preferences.getInteger("pref4th2count"));
        screen.pause();
        assertEquals(0, preferences.getInteger("pref1th2count"));
    }

    @Test
    void lockedPreferenceSlotsAreIgnored() {
        // These taps reach one slot in each column on either row, and all of those slots are
        // locked on a fresh install.
        harness.tap(40, 36);
        harness.tap(140, 260);
        harness.tap(240, 360);
        harness.tap(340, 260);
        harness.tap(440, 360);
        assertEquals(Player.Accessory.NONE, dino().getAccessory());
        assertEquals(Player.Character.DINO, dino().character);
        for (int column = 1; column <= 4; column++) {
            assertEquals(0, harness.preferences().getInteger("prefState" + column, 0));
        }
    }

    @Test
    void closingWhileRunningSavesSceneAndNextStartRestoresItPaused() {
        harness.tap(400, 240);
        harness.frames(30);
        set(screen, "isNight", true);
        harness.frame();
        float score = score();
        float dinoY = dino().getY();
        int cacti = count("cacti");
        int stars = count("stars");
        // Pausing while running stores the scene and sets the state to Pause.
        harness.game.pause();
        assertEquals(GameState.Pause, screen.state);

        harness.newApplication();
        screen = harness.start();
        assertEquals(GameState.Pause, screen.state);
        assertEquals(score, score());
        assertEquals(dinoY, dino().getY());
        assertEquals(cacti, count("cacti"));
        assertEquals(stars, count("stars"));
        assertTrue((boolean) get(screen, "isNight"));
        // A restored night comes back with the sky brightness at 0.
        assertEquals(0f, (float) get(screen, "skyBrightness"));
        harness.tap(400, 240);
        assertEquals(GameState.Runnning, screen.state);
        // Resuming clears the saved-pause flag, so a later start does not restore the same scene
        // again.
        assertFalse(harness.preferences().getBoolean("gamePause"));
        harness.frame();
        assertTrue(score() > score);
    }

    @Test
    void unreadableSavedSceneFallsBackToFreshGameAndReportsError() {
        // A non-numeric pathSize makes restoring fail with NumberFormatException; the game then
        // builds a fresh scene and passes the error to sendError, which prints it.
        harness.preferences().putBoolean("gamePause", true).putString("pathSize", "x").flush();
        harness.newApplication();
        screen = harness.start();
        assertEquals(5, count("groundTiles"));
        assertTrue(harness.printed().contains("Analytics error: java.lang.NumberFormatException"));
    }
}
