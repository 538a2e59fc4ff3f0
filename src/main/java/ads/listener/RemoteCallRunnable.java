/*
 * When run, delivers a fixed error code to an AdErrorCallback, and logs instead of throwing if the
 * remote call fails.
 */
package ads.listener;

import android.os.RemoteException;

import ads.binder.AdErrorCallback;

import util.AdLog;

public final class RemoteCallRunnable implements Runnable {
    public final AdErrorCallback callback;

    public RemoteCallRunnable(AdErrorCallback adErrorCallback) {
        this.callback = adErrorCallback;
    }

    @Override
    public final void run() {
        AdErrorCallback adErrorCallback = this.callback;
        if (adErrorCallback != null) {
            try {
                // lets the catch below name RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                // Passes code 1. A null callback means nothing is sent, and a RemoteException is
                // logged rather than propagated to the handler.
                adErrorCallback.notifyError(1);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }
}
