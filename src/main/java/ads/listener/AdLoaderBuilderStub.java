/*
 * Receives raw binder transactions for the ad loader builder and turns each one into a call on the
 * AdLoaderBuilder methods that a subclass implements. dispatchTransaction switches on the
 * transaction code and reads the arguments from the data parcel in the order the caller wrote
 * them. It then runs the ParcelHelper check, calls the matching method and marks the reply as
 * having no exception. Binder arguments become local objects when the other side lives in this
 * process and proxies otherwise. Parcelable arguments are rebuilt through their CREATOR.
 */
package ads.listener;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzblh;

import ads.binder.AdLoadListenerHelper;
import ads.binder.AdLoadListener;
import ads.binder.AdListenerCallback;
import ads.binder.AdListenerHelper;
import ads.binder.AdLoaderListener;
import ads.binder.AdLoaderListenerHelper;
import ads.binder.BaseStub;
import ads.binder.CustomListener;
import ads.binder.CustomListenerHelper;
import ads.binder.ResultCallbackHelper;
import ads.binder.NativeAdListener;
import ads.binder.NativeAdListenerHelper;
import ads.binder.NativeAdOptionsHelper;
import ads.binder.NativeAdOptionsListener;
import ads.binder.ParcelHelper;
import ads.binder.ResultCallback;

public abstract class AdLoaderBuilderStub extends BaseStub implements AdLoaderBuilder {
    public AdLoaderBuilderStub() {
        // Hands BaseStub the descriptor of the interface these transactions belong to.
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Both start as null, so a null binder in cases 2 and 7 reaches the setter as null rather
        // than as a proxy.
        CorrelationIdProvider correlationIdProvider = null;
        AdListener adListener = null;
        switch (code) {
            case 1:
                AdRequestCallback requestCallback = getRequestCallback();
                // The exception marker goes into the reply before the result, which matches the
                // order in which a binder client reads a reply.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, requestCallback);
                return true;
            case 2:
                IBinder iBinder = data.readStrongBinder();
                // A null binder skips the lookup. queryLocalInterface returns the object itself
                // when the listener lives in this process; otherwise the binder is wrapped in
                // AdListenerProxy so that calls go across processes.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    if (queryLocalInterface instanceof AdListener) {
                        adListener = (AdListener) queryLocalInterface;
                    } else {
                        adListener = new AdListenerProxy(iBinder);
                    }
                }
                // Every case calls this after its last read and before invoking the method, so the
                // check always sees the parcel in its fully read state.
                ParcelHelper.enforceNoDataAvail(data);
                setAdListener(adListener);
                reply.writeNoException();
                return true;
            case 3:
                AdLoaderListener loaderListener = AdLoaderListenerHelper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                setAdLoaderListener(loaderListener);
                reply.writeNoException();
                return true;
            case 4:
                NativeAdListener nativeAdListener = NativeAdListenerHelper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                setNativeAdListener(nativeAdListener);
                reply.writeNoException();
                return true;
            case 5:
                // The read order is fixed: the string first, then the custom listener binder, then
                // the result callback binder. Swapping them would hand a binder to the wrong
                // helper.
                String name = data.readString();
                CustomListener customListener = CustomListenerHelper.asInterface(data.readStrongBinder());
                ResultCallback resultCallback = ResultCallbackHelper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                addCustomListener(name, customListener, resultCallback);
                reply.writeNoException();
                return true;
            case 6:
                // readParcelable rebuilds the object through zzbes.CREATOR and the result is cast
                // to that type; cases 8, 9, 13 and 15 follow the same pattern for their own types.
                zzbes requestOptions = (zzbes) ParcelHelper.readParcelable(data, zzbes.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setRequestOptions(requestOptions);
                reply.writeNoException();
                return true;
            case 7:
                IBinder providerBinder = data.readStrongBinder();
                if (providerBinder != null) {
                    IInterface providerInterface = providerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (providerInterface instanceof CorrelationIdProvider) {
                        correlationIdProvider = (CorrelationIdProvider) providerInterface;
                    } else {
                        // Unlike case 2, the cross-process case builds CorrelationIdProvider
                        // directly from the binder rather than through a separate proxy class.
                        correlationIdProvider = new CorrelationIdProvider(providerBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(data);
                setCorrelationIdProvider(correlationIdProvider);
                reply.writeNoException();
                return true;
            case 8:
                AdListenerCallback adListenerCallback = AdListenerHelper.asInterface(data.readStrongBinder());
                // The listener binder comes before the size parcelable in the data, so the two are
                // read in that order.
                zzq adSize = (zzq) ParcelHelper.readParcelable(data, zzq.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setAdListenerAndSize(adListenerCallback, adSize);
                reply.writeNoException();
                return true;
            case 9:
                PublisherAdViewOptions publisherAdViewOptions = (PublisherAdViewOptions) ParcelHelper.readParcelable(data, PublisherAdViewOptions.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setPublisherAdViewOptions(publisherAdViewOptions);
                reply.writeNoException();
                return true;
            case 10:
                NativeAdOptionsListener optionsListener = NativeAdOptionsHelper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                setNativeAdOptionsListener(optionsListener);
                reply.writeNoException();
                return true;
            case 13:
                zzblh nativeAdOptions = (zzblh) ParcelHelper.readParcelable(data, zzblh.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setNativeAdOptions(nativeAdOptions);
                reply.writeNoException();
                return true;
            case 14:
                AdLoadListener loadListener = AdLoadListenerHelper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                setAdLoadListener(loadListener);
                reply.writeNoException();
                return true;
            case 15:
                AdManagerAdViewOptions adManagerAdViewOptions = (AdManagerAdViewOptions) ParcelHelper.readParcelable(data, AdManagerAdViewOptions.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setAdManagerAdViewOptions(adManagerAdViewOptions);
                reply.writeNoException();
                return true;
            // Any other code, including 11 and 12, returns false and leaves both data and reply
            // untouched.
            default:
                return false;
        }
    }
}
