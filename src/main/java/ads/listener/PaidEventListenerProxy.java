/*
 * Wraps a remote binder as a PaidEventListener under the paid-event listener descriptor, adding no
 * calls.
 */
package ads.listener;

import android.os.IBinder;

import ads.binder.BaseProxy;

public final class PaidEventListenerProxy extends BaseProxy implements PaidEventListener {
    PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }
}
