/*
 * Provider implementation that ignores its configuration argument and adds no members.
 */
package ads.binder;

final class DefaultProviderImpl implements Provider {
  DefaultProviderImpl(ProviderConfig config) {
  }
}
