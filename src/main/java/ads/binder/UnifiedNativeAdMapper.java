/*
 * Binder interface for reading the parts of a unified native ad: text fields, images, icon,
 * rating, media views and video state. It also reports impressions, clicks and view tracking back
 * to the implementation. Its stub assigns each method a transaction code.
 */
package ads.binder;

import android.os.Bundle;
import android.os.IInterface;

import adclient.VideoControllerBinder;

import java.util.List;

import wrapper.RemoteObject;

public interface UnifiedNativeAdMapper extends IInterface {
    double getStarRating();

    float getAspectRatio();

    Bundle getExtras();

    float getDuration();

    float getCurrentTime();

    VideoControllerBinder getVideoController();

    MediaContent getIcon();

    RemoteObject getMediaView();

    boolean hasOverrideClickHandling();

    void untrackView(RemoteObject view);

    RemoteObject getPlayerView();

    RemoteObject getAdChoicesView();

    List getImages();

    String getBody();

    String getCallToAction();

    void recordImpression();

    String getAdvertiser();

    String getPrice();

    String getStore();

    String getHeadline();

    /**
     * The three views arrive as RemoteObject wrappers in a fixed order: the tracked view, then the
     * clickable assets, then the non-clickable assets.
     */
    void trackViews(RemoteObject view, RemoteObject clickableAssets, RemoteObject nonClickableAssets);

    void handleClick(RemoteObject view);

    boolean hasVideoContent();
}
