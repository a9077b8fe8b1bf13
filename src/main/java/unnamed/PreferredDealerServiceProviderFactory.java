/*
 * Creates PreferredDealerServiceProvider instances from three providers and a members injector.
 * The factory itself is made through the static create(), because the constructor is private.
 */
package unnamed;

public final class PreferredDealerServiceProviderFactory implements Factory<PreferredDealerServiceProvider> {
  private final MembersInjector<PreferredDealerServiceProvider> membersInjector;

  private final Provider<OcSdkConfig> sessionProvider;

  private final Provider<ServiceSdkConfig> accountProvider;

  private final Provider<RegionEntitlement> regionProvider;

  @Override
  public PreferredDealerServiceProvider get() {
    // Providers are read in constructor order: OcSdkConfig, ServiceSdkConfig, RegionEntitlement. A
    // new instance is built on every get().
    PreferredDealerServiceProvider instance = new PreferredDealerServiceProvider(
        sessionProvider.get(),
        accountProvider.get(),
        regionProvider.get());
    // Members are injected after construction, so they are not yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PreferredDealerServiceProviderFactory(
      MembersInjector<PreferredDealerServiceProvider> membersInjector,
      Provider<OcSdkConfig> sessionProvider,
      Provider<ServiceSdkConfig> accountProvider,
      Provider<RegionEntitlement> regionProvider) {  
    // These null checks take effect only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
  }

  public static Factory<PreferredDealerServiceProvider> create(MembersInjector<PreferredDealerServiceProvider> membersInjector, Provider<OcSdkConfig> sessionProvider, Provider<ServiceSdkConfig> accountProvider, Provider<RegionEntitlement> regionProvider) {  
    return new PreferredDealerServiceProviderFactory(membersInjector, sessionProvider, accountProvider, regionProvider);
  }
}
