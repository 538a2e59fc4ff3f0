/*
 * Holds the process-wide Provider. getInstance reads a volatile field, which starts as a default
 * implementation built with a null configuration.
 */
package ads.binder;

public final class ProviderHolder {
  private static final Provider defaultProvider = new DefaultProviderImpl(null);

  private static volatile Provider activeProvider = defaultProvider;

  public static Provider getInstance() {
    return activeProvider;
  }
}
