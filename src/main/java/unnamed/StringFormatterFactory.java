/*
 * Builds a new DateTimeFormatHelper on each get from the injected context and LocaleProvider.
 */
package unnamed;

import android.content.Context;

public final class StringFormatterFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocaleProvider> localeProvider;

  @Override
  public final Object get() {
    // Both providers are read per call, so each helper gets whichever LocaleProvider the provider
    // returns at that moment.
    return new DateTimeFormatHelper(contextProvider.get(), localeProvider.get());
  }

  private StringFormatterFactory(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider) {
    // These are assert-based null checks. With assertions disabled, a null provider fails only
    // inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  public static Factory<DateTimeFormatHelper> create(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider) {
    return new StringFormatterFactory(module, contextProvider, localeProvider);
  }
}
