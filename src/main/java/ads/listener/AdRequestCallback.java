/*
 * Declares calls to report a request error with a code, set the request, and read the loading
 * state, ad unit id and adapter name.
 */
package ads.listener;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestCallback extends IInterface {
    void onError(zzl request, int errorCode);
    void setAdRequest(zzl request);
    boolean isLoading();
    String getAdUnitId();
    String getAdapterName();
}
