/*
 * Creates ProfileServiceProvider instances through create(). Each get() reads the three config
 * providers, builds a new instance, then injects its members.
 */
package unnamed;

public final class ProfileServiceProviderFactory implements Factory<ProfileServiceProvider> {
  private final MembersInjector<ProfileServiceProvider> membersInjector;

  private final Provider<OcSdkConfig> sessionProvider;

  private final Provider<ServiceSdkConfig> accountProvider;

  private final Provider<RegionEntitlement> regionProvider;

  @Override
  public ProfileServiceProvider get() {
    // Arguments follow constructor order: OcSdkConfig, ServiceSdkConfig, RegionEntitlement.
    ProfileServiceProvider instance = new ProfileServiceProvider(
        sessionProvider.get(),
        accountProvider.get(),
        regionProvider.get());
    // Injection runs after the constructor, so injected members are unset during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProfileServiceProviderFactory(
      MembersInjector<ProfileServiceProvider> membersInjector,
      Provider<OcSdkConfig> sessionProvider,
      Provider<ServiceSdkConfig> accountProvider,
      Provider<RegionEntitlement> regionProvider) {  
    // These checks run only with Java assertions enabled; otherwise a null provider first fails in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
  }

  /**
   * Static entry point; the private constructor is reachable only from here.
   */
  public static Factory<ProfileServiceProvider> create(MembersInjector<ProfileServiceProvider> membersInjector, Provider<OcSdkConfig> sessionProvider, Provider<ServiceSdkConfig> accountProvider, Provider<RegionEntitlement> regionProvider) {  
    return new ProfileServiceProviderFactory(membersInjector, sessionProvider, accountProvider, regionProvider);
  }
}
