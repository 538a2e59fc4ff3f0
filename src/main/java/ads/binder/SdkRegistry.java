/*
 * Static holder for an SdkClient and an AdLoader, kept in atomic references so writes are visible
 * across threads. Both references start as null, and only the client has a setter.
 */
package ads.binder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkRegistry {

  private static final AtomicReference<SdkClient> clientRef = new AtomicReference<>();

  private static final AtomicReference<AdLoader> loaderRef = new AtomicReference<>();

  static {
    // The instance is created but never stored.
    new AtomicBoolean();
  }

  static SdkClient getClient() {
    return clientRef.get();
  }

  static AdLoader getLoader() {
    return loaderRef.get();
  }

  public static void setClient(SdkClient client) {
    clientRef.set(client);
  }
}
