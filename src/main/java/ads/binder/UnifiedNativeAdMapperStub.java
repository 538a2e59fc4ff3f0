/*
 * Receiving side of the native ad mapper. dispatchTransaction maps each transaction code from 2 to
 * 25 to one action, reads any binder arguments from the data parcel, calls the subclass
 * implementation and writes the result into the reply. Every handled code writes the no-exception
 * status before any result, so the caller reads the status first and then the value. A code with
 * no case, including 1, returns false.
 */
package ads.binder;

import android.os.Bundle;
import android.os.Parcel;

import adclient.VideoControllerBinder;

import java.util.List;

import wrapper.RemoteObject;

public abstract class UnifiedNativeAdMapperStub extends BaseStub implements UnifiedNativeAdMapper {

    public UnifiedNativeAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The code numbers form the contract with the calling side, so renumbering or reordering a
        // case would route existing callers to the wrong method.
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                // Parcel.writeString accepts null, so a missing headline is sent as a null string
                // rather than failing.
                reply.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // writeList writes each element with Parcel.writeValue, so every image element
                // must be a type that method supports, or the write throws.
                reply.writeList(images);
                return true;
            case 4:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 5:
                MediaContent icon = getIcon();
                reply.writeNoException();
                // The icon is written as an interface reference rather than copied data, so the
                // caller reaches the icon object through the binder.
                ParcelHelper.writeStrongInterface(reply, icon);
                return true;
            case 6:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 7:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 8:
                double starRating = getStarRating();
                reply.writeNoException();
                // The rating is written as a double, so the reader must use readDouble; reading a
                // float instead would misalign every value after it.
                reply.writeDouble(starRating);
                return true;
            case 9:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 10:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 11:
                VideoControllerBinder videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, videoController);
                return true;
            case 12:
                reply.writeNoException();
                // Code 12 calls no interface method and always answers with a null interface.
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 13:
                RemoteObject mediaView = getMediaView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaView);
                return true;
            case 14:
                RemoteObject adChoicesView = getAdChoicesView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adChoicesView);
                return true;
            case 15:
                RemoteObject playerView = getPlayerView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, playerView);
                return true;
            case 16:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The extras Bundle goes through writeReplyParcelable, the helper this class uses
                // for parcelable values written into a reply.
                ParcelHelper.writeReplyParcelable(reply, extras);
                return true;
            case 17:
                boolean hasVideoContent = hasVideoContent();
                reply.writeNoException();
                int videoMarker = ParcelHelper.marker;
                // Booleans travel as an int, 1 for true and 0 for false; for example, an ad with
                // video content writes 1.
                reply.writeInt(hasVideoContent ? 1 : 0);
                return true;
            case 18:
                boolean hasOverrideClickHandling = hasOverrideClickHandling();
                reply.writeNoException();
                int clickMarker = ParcelHelper.marker;
                reply.writeInt(hasOverrideClickHandling ? 1 : 0);
                return true;
            case 19:
                // Code 19 reads no arguments and returns only the status, which is written after
                // recordImpression completes.
                recordImpression();
                reply.writeNoException();
                return true;
            case 20:
                // The clicked view arrives as a raw binder and is turned back into a RemoteObject
                // before handleClick receives it.
                RemoteObject clickedView = RemoteObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                handleClick(clickedView);
                reply.writeNoException();
                return true;
            case 21:
                // The three binders are read in the order the caller wrote them. Swapping any two
                // reads would pass the wrong view to the matching trackViews parameter.
                RemoteObject trackedView = RemoteObject.Stub.asInterface(data.readStrongBinder());
                RemoteObject clickableAssets = RemoteObject.Stub.asInterface(data.readStrongBinder());
                RemoteObject nonClickableAssets = RemoteObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                trackViews(trackedView, clickableAssets, nonClickableAssets);
                reply.writeNoException();
                return true;
            case 22:
                // As with clicks, the view arrives as a binder and is converted before untrackView
                // runs.
                RemoteObject untrackedView = RemoteObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                untrackView(untrackedView);
                reply.writeNoException();
                return true;
            case 23:
                // Aspect ratio, current time and duration are all floats written with writeFloat;
                // a 16:9 ratio, for example, goes out as about 1.78.
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 24:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 25:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            default:
                // An unhandled code returns false without writing anything to the reply.
                return false;
        }
    }
}
