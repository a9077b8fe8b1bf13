/*
 * Supplies the locale currently reported by a LocaleProvider. The provider is asked again on every
 * get(), so the result follows any change in that provider.
 */
package unnamed;

import java.util.Locale;

public final class CurrentLocaleFactory implements Factory<Locale> {
  @Override
  public final Locale get() {
    Locale provided = localeProvider.get().getLocale();
    // A null locale becomes a NullPointerException here rather than being passed on to dependents.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
	
  private CurrentLocaleFactory(LocaleModule module,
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
    return new CurrentLocaleFactory(module, localeProvider); 
  }
}
