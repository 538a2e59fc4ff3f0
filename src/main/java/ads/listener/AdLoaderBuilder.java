/*
 * Declares the binder-facing calls that configure an ad loader. There is one getter that hands
 * back a request callback, and there are setters that register listeners, options and a
 * correlation id provider. AdLoaderBuilderStub decodes incoming transactions into these calls, so
 * each method here maps to one transaction code there.
 */
package ads.listener;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzblh;

import ads.binder.AdListenerCallback;
import ads.binder.AdLoadListener;
import ads.binder.AdLoaderListener;
import ads.binder.CustomListener;
import ads.binder.NativeAdListener;
import ads.binder.NativeAdOptionsListener;
import ads.binder.ResultCallback;

public interface AdLoaderBuilder extends IInterface {
    /**
     * This is the only method with a result; the stub writes the returned object into the reply as
     * a binder interface under transaction code 1.
     */
    AdRequestCallback getRequestCallback();
    void setAdListener(AdListener adListener);
    void setAdListenerAndSize(AdListenerCallback adListenerCallback, zzq adSize);
    void setAdLoaderListener(AdLoaderListener adLoaderListener);
    void setAdLoadListener(AdLoadListener adLoadListener);
    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider);
    void setNativeAdListener(NativeAdListener nativeAdListener);
    void setNativeAdOptionsListener(NativeAdOptionsListener nativeAdOptionsListener);
    void setNativeAdOptions(zzblh nativeAdOptions);
    void setRequestOptions(zzbes requestOptions);
    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);
    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);
    /**
     * The stub reads these arguments in this order, the name and then the two binders, so a caller
     * must write them the same way.
     */
    void addCustomListener(String name, CustomListener customListener, ResultCallback resultCallback);
}
