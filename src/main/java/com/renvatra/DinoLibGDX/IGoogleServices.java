/*
 * Declares, without implementing them, the calls game code can make for sign-in, leaderboard
 * scores, video ads, analytics events and error reporting, passing at most a score, two strings or
 * a Throwable.
 */
package com.renvatra.DinoLibGDX;

public interface IGoogleServices {
    public void signOut();

    public void startSignInIntent();

    public boolean isSignedInGPG();

    public void createGPG();

    public void createAd();

    public void createAnalytics();

    public void sendScore(long score);

    public void openLeaderBoard();

    public void loadVideoAd();

    public boolean isReadyAd();

    public void showAd();

    public void successful();

    public void setAnaliticAction(String action, String label);

    public void sendError(Throwable e);

}
