/*
 * Declares the binder-facing surface of an ad manager. It has calls that take an ad through
 * attaching a context, loading, showing, pausing, resuming, stopping and destroying. It also has
 * queries for the ad's state, unit id, size, mediation adapter and extras, plus setters that
 * register listeners, callbacks, options and flags.
 */
package ads.listener;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import ads.binder.AdEventCallback;
import ads.binder.AdPlaybackListener;
import ads.binder.AdShowParam;
import ads.binder.AdSizeListener;
import ads.binder.AdStateListener;

import wrapper.ContextWrapper;

public interface AdManagerService extends IInterface {
    void attachContext(ContextWrapper contextWrapper);
    void destroy();
    Bundle getExtras();
    AdListener getAdListener();
    zzq getAdSize();
    AdInfoProvider getAdInfoProvider();
    ContextWrapper getContext();
    String getAdUnitId();
    AdPlatformInfo getPlatformInfo();
    String getMediationAdapterName();
    String getMediationAdapterVersion();
    AdWebViewProvider getWebViewProvider();
    boolean isLoading();
    boolean isPlaying();
    boolean isReady();
    /**
     * There are two load variants: this one reports through its boolean result, while
     * loadAdWithCallback returns nothing and takes a receiver instead.
     */
    boolean loadAd(zzl request);
    void loadAdWithCallback(zzl request, AdCallbackReceiver adCallbackReceiver);
    void pause();
    void refresh();
    void setAdOptionsCallback(AdOptionsCallback adOptionsCallback);
    void setAdStateListener(AdStateListener adStateListener);
    void setAdEventListener(AdEventListener adEventListener);
    void setAdSizeListener(AdSizeListener adSizeListener);
    void setAdEventCallback(AdEventCallback adEventCallback);
    void setAdListener(AdListener adListener);
    void resume();
    void setAdUnitId(String adUnitId);
    void setAdInfoProvider(AdInfoProvider adInfoProvider);
    void setAdOptions(zzw options);
    void setAdSize(zzq adSize);
    void setManualImpressions(boolean enabled);
    void setDebugOptions(zzdu debugOptions);
    void setFormatHolder(AdFormatHolder adFormatHolder);
    void setImmersiveMode(boolean enabled);
    void setPaidEventListener(PaidEventListener paidEventListener);
    void setPlaybackListener(AdPlaybackListener adPlaybackListener);
    void showAd(AdShowParam adShowParam, String tag);
    void setVideoOptions(zzfk videoOptions);
    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider);
    void setUserId(String userId);
    void stop();
}
