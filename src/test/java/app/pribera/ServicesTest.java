/*
 * Checks the rewarded continue, the leaderboard with sign-in, and the analytics events through
 * DesktopGoogleServices. That class only keeps flags and prints messages, and GameHarness captures
 * the output, so these assertions depend on the exact text of each message.
 */
package app.pribera;

import static app.pribera.GameHarness.get;
import static app.pribera.GameHarness.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.utils.Array;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 8 to 10: rewarded continue, leaderboard and sign-in, analytics, with their branches. */
class ServicesTest {
    @TempDir
    Path preferencesFolder;
    GameHarness harness;
    DinoGameScreen screen;

    @BeforeEach
    void start() {
        harness = new GameHarness(preferencesFolder);
        screen = harness.start();
    }

    /** Starts a run at that score and runs it into an obstacle. */
    private void collapseAt(float score) {
        harness.tap(400, 240);
        set(screen, "score", score);
        // The score is set after the tap because the tap starts a run, which begins at 0.
        harness.runIntoObstacle();
        assertEquals(GameState.Collapse, screen.state);
    }

    private float score() {
        return get(screen, "score");
    }

    @Test
    void rewardedAdContinuesRunOnceAndIsThenGone() {
        collapseAt(1250);
        // Collapsing at 1250 has already counted column 1's threshold once before any continue.
        assertEquals(1, harness.preferences().getInteger("pref1th2count"));
        assertTrue(harness.shows("ads"));
        float score = score();
        // The tap hits the ad button. showAd clears adReady and posts the reward to the render
        // thread, so the continue only happens in the next frame.
        harness.tap(400, 165);
        assertTrue(harness.printed().contains("Rewarded ad shown"));
        assertFalse(harness.game.services.isReadyAd());
        harness.frame();
        // Continuing returns to NewGame and keeps the score. It also clears the obstacles and
        // withdraws the threshold count that the collapse added.
        assertEquals(GameState.NewGame, screen.state);
        assertEquals(score, score());
        assertEquals(0, ((Array<?>) get(screen, "cacti")).size);
        assertEquals(0, harness.preferences().getInteger("pref1th2count"));
        assertTrue(harness.printed().contains("Analytics: Game / Continue Game"));

        harness.tap(400, 240);
        harness.runIntoObstacle();
        // Nothing reloads the ad after it is shown, so the second collapse draws no button and
        // tapping that spot changes nothing.
        assertFalse(harness.shows("ads"));
        harness.tap(400, 165);
        harness.frame();
        assertEquals(GameState.Collapse, screen.state);
    }

    @Test
    void firstRunUnderOneHundredShowsNoAdButton() {
        // At 50 points on a first run no ad button is drawn, and the ad stays ready for later.
        collapseAt(50);
        assertFalse(harness.shows("ads"));
        harness.tap(400, 165);
        harness.frame();
        assertEquals(GameState.Collapse, screen.state);
        assertTrue(harness.game.services.isReadyAd());
    }

    @Test
    void cupShowsWhenSignedInAndOpensLeaderboardWithSubmittedBest() {
        collapseAt(300);
        assertTrue(harness.shows("cup"));
        harness.tap(110, 36);
        // The leaderboard's best score equals the saved hiScore, which shows that the screen
        // submitted it through sendScore.
        assertTrue(harness.printed().contains("Leaderboard: best score " + harness.preferences().getInteger("hiScore")));
    }

    @Test
    void signedOutHidesCupAndLeaderboard() {
        // The launcher's createGPG signs in, so this test signs out explicitly.
        harness.game.services.signOut();
        assertFalse(harness.shows("cup"));
        harness.tap(110, 36);
        assertTrue(harness.printed().contains("Leaderboard: not signed in"));
    }

    @Test
    void screenEventsReachAnalytics() {
        harness.tap(40, 36);
        harness.tap(110, 36);
        String printed = harness.printed();
        assertTrue(printed.contains("Analytics: Game / Start Game"));
        assertTrue(printed.contains("Analytics: Prefs / prefs open"));
        assertTrue(printed.contains("Analytics: GPG / open leaderboard"));
    }
}
