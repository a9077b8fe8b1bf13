/*
 * Supplies the JVM's default locale through the same factory shape as the current-locale factory,
 * taking a LocaleModule and a LocaleProvider provider.
 */
package unnamed;

import java.util.Locale;

public final class DefaultLocaleFactory implements Factory<Locale> {
  @Override
  public final Locale get() {
    // The provider is still invoked first, but the returned Locale comes from Locale.getDefault,
    // not from the LocaleProvider.
    localeProvider.get();
    Locale provided = Locale.getDefault();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
	
  private DefaultLocaleFactory(LocaleModule module,
      Provider<LocaleProvider> localeProvider) {  
    assert module != null;
    this.module = module;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }
  
  private final LocaleModule module;
  
  private final Provider<LocaleProvider> localeProvider;
  
  public static Factory<Locale> create(LocaleModule module,
      Provider<LocaleProvider> localeProvider) {  
    return new DefaultLocaleFactory(module, localeProvider); 
  }
}
