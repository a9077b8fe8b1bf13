/*
 * Wraps whatever the DirectWifiRule provider returns in a new WifiSettingsHolder on each get call.
 * The private constructor is reached through create, and its assert runs only when assertions are
 * enabled.
 */
package unnamed;

public final class WifiSettingsHolderFactory implements Factory {
  private final Provider<DirectWifiRule> sourceProvider;

  @Override
  public final Object get() {
    Object result = new WifiSettingsHolder(sourceProvider.get());
    return result;
  }

  private WifiSettingsHolderFactory(Provider<DirectWifiRule> sourceProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<WifiSettingsHolder> create(
      Provider<DirectWifiRule> sourceProvider) {
    return new WifiSettingsHolderFactory(sourceProvider);
  }
}
