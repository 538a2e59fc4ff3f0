package com.renvatra.dinoTREX;

import app.pribera.DinoGame;
import app.pribera.DinoGameScreen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Starts the game in an 800 x 480 desktop window. */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("dinoTREX " + BuildConfig.VERSION_NAME);
        // The test harness also treats the window as 800 x 480, and the tap positions in the tests
        // assume it.
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(createGame(), config);
    }

    /**
     * The game and its services, with the calls the platform makes at start. An ad's reward
     * continues the run.
     */
    public static DinoGame createGame() {
        DesktopGoogleServices services = new DesktopGoogleServices();
        DinoGame game = new DinoGame(services);
        // The screen is looked up when the reward fires, not here: create() has not run yet, so
        // getScreen() is still null.
        services.onReward(() -> ((DinoGameScreen) game.getScreen()).continueGame());
        services.createGPG();
        services.createAd();
        services.createAnalytics();
        return game;
    }
}
