/*
 * Builds a new LegalAcceptanceDialog on every get() call. It pulls the context, preferences,
 * app-name source and region source from their providers at that moment rather than when the
 * factory is created.
 */
package unnamed;

import android.content.Context;

public final class LegalAcceptanceDialogFactory implements Factory<LegalAcceptanceDialog> {
  @Override
  public final LegalAcceptanceDialog get() {
    return new LegalAcceptanceDialog(
        contextProvider.get(),
        preferencesProvider.get(),
        appInfoProvider.get(),
        regionProvider.get()
        );
  }
  
  private LegalAcceptanceDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferenceFacade> preferencesProvider,
      Provider<IntentLauncher> appInfoProvider,
      Provider<RegionEntitlement> regionProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
  }
  
  private final Provider<Context> contextProvider;
  
  private final Provider<SharedPreferenceFacade> preferencesProvider;
  
  private final Provider<IntentLauncher> appInfoProvider;
  
  private final Provider<RegionEntitlement> regionProvider;
  
  /**
   * The constructor is private, so this is the only way to obtain the factory, which is returned
   * typed as Factory.
   */
  public static Factory<LegalAcceptanceDialog> create(Provider<Context> contextProvider,
      Provider<SharedPreferenceFacade> preferencesProvider,
      Provider<IntentLauncher> appInfoProvider,
      Provider<RegionEntitlement> regionProvider) {  
    return new LegalAcceptanceDialogFactory(contextProvider, preferencesProvider, appInfoProvider, regionProvider); 
  }
}
