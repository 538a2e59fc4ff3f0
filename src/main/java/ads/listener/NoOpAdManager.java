/*
 * Acts as an ad manager that never loads anything. Both load calls log a message and report an
 * error back to the caller, and readiness is false. The getters return an empty Bundle, null or an
 * empty string, and every setter ignores its argument.
 */
package ads.listener;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbwu;

import ads.binder.AdErrorCallback;
import ads.binder.AdManagerBase;
import ads.binder.FullScreenCallback;
import ads.binder.RequestCallback;
import ads.binder.ResultHolder;

import util.AdLog;
import util.MainThreadHolder;

import wrapper.ContextWrapper;

public final class NoOpAdManager extends AdManagerBase {
    /**
     * The error is posted to the main-thread handler rather than sent inline, so the callback runs
     * on that thread after loadAd has returned. A null callback is tolerated because
     * RemoteCallRunnable checks for it.
     */
    private static void sendLoadFailure(AdErrorCallback adErrorCallback) {
        AdLog.debug("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MainThreadHolder.handler.post(new RemoteCallRunnable(adErrorCallback));
    }

    @Override
    public final Bundle getInfo() {
        return new Bundle();
    }

    @Override
    public final AdPlatformInfo getPlatformInfo() {
        return null;
    }

    @Override
    public final ResultHolder getAdFormatHolder() {
        return null;
    }

    @Override
    public final String getAdapterName() {
        return "";
    }

    @Override
    public final void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
    }

    @Override
    public final void loadAd(zzl request, AdErrorCallback adErrorCallback) {
        sendLoadFailure(adErrorCallback);
    }

    @Override
    public final void setAdOptions(zzbwu options) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Handled exactly like loadAd: the request is ignored and the callback gets the same failure.
     */
    @Override
    public final void loadAdWithCallback(zzl request, AdErrorCallback adErrorCallback) {
        sendLoadFailure(adErrorCallback);
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final void setRequestCallback(RequestCallback requestCallback) {
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void setContext(ContextWrapper contextWrapper) {
    }

    @Override
    public final void setContext(ContextWrapper contextWrapper, boolean flag) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }
}
