package com.renvatra.dinoTREX;

import com.badlogic.gdx.Gdx;
import com.renvatra.DinoLibGDX.IGoogleServices;

/**
 * Stand-in for the platform's Google services (sign-in, leaderboard, rewarded ads, analytics),
 * which are not rebuilt on the desktop. It keeps their state, whether signed in, the best score
 * and whether an ad is ready, and prints what a person would see.
 */
public class DesktopGoogleServices implements IGoogleServices {
    private Runnable reward;
    private boolean signedIn;
    private long bestScore;
    private boolean adReady;

    /** What a watched ad gives; it runs on the render thread. */
    public void onReward(Runnable reward) {
        this.reward = reward;
    }

    @Override
    public void signOut() {
        signedIn = false;
        System.out.println("Signed out");
    }

    @Override
    public void startSignInIntent() {
        signedIn = true;
        System.out.println("Signed in");
    }

    @Override
    public boolean isSignedInGPG() {
        return signedIn;
    }

    @Override
    public void createGPG() {
        startSignInIntent();
    }

    @Override
    public void createAd() {
        loadVideoAd();
    }

    @Override
    public void createAnalytics() {
        System.out.println("Analytics started");
    }

    @Override
    public void sendScore(long score) {
        bestScore = Math.max(bestScore, score);
    }

    @Override
    public void openLeaderBoard() {
        if (signedIn) {
            System.out.println("Leaderboard: best score " + bestScore);
        } else {
            System.out.println("Leaderboard: not signed in");
        }
    }

    @Override
    public void loadVideoAd() {
        adReady = true;
    }

    @Override
    public boolean isReadyAd() {
        return adReady;
    }

    @Override
    public void showAd() {
        if (adReady) {
            adReady = false;
            System.out.println("Rewarded ad shown");
            successful();
        }
    }

    /** The ad was watched to its end: its reward is handed on. */
    @Override
    public void successful() {
        Gdx.app.postRunnable(reward);
    }

    @Override
    public void setAnaliticAction(String action, String label) {
        System.out.println("Analytics: " + action + " / " + label);
    }

    @Override
    public void sendError(Throwable e) {
        System.out.println("Analytics error: " + e);
    }
}
