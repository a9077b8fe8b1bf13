/*
 * Singleton enum factory whose get constructs a new SettingsProvider each time it is called.
 */
package unnamed;

public enum SettingsProviderFactory implements Factory<SettingsProvider> {

  INSTANCE;

  public static Factory<SettingsProvider> create() {
    return INSTANCE;
  }

  @Override
  public final SettingsProvider get() {
    return new SettingsProvider();
  }
}
