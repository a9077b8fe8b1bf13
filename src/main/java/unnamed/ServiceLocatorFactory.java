/*
 * Supplies the ServiceLocator type that GateKeeperFactory passes as the last AuthManagerImpl
 * argument. Five providers are stored at wiring time, and each is read only inside get(), in the
 * order of the ServiceLocator constructor's arguments. create() is the public entry point and
 * forwards them unchanged.
 */
package unnamed;

/**
 * Creates a new ServiceLocator on each get() from the DemoModeManager, the SDK config, a
 * BuildConfiguration, a RegionEntitlement and an AlwaysOpenGate.
 */
public final class ServiceLocatorFactory implements Factory<ServiceLocator> {
  private final AppModule6 module;

  /**
   * Supplies a DemoModeManager; AuthManagerFactory and DemoModeManagerFactory both yield that type
   * from DemoModeManager.getInstance().
   */
  private final Provider<DemoModeManager> authManagerProvider;

  private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;

  private final Provider<BuildConfiguration> buildConfigurationProvider;

  /**
   * Supplies a RegionEntitlement, passed as the fourth ServiceLocator argument.
   */
  private final Provider<RegionEntitlement> demoModeManagerProvider;

  /**
   * AlwaysOpenGate is also an input of ServiceCacheUtilFactory.
   */
  private final Provider<AlwaysOpenGate> alwaysOpenGateProvider;

  @Override
  public ServiceLocator get() {
    // Every provider is queried on each call, so an unscoped one hands out a new object each time.
    return new ServiceLocator(authManagerProvider.get(), serviceSdkConfigProvider.get(), buildConfigurationProvider.get(), demoModeManagerProvider.get(), alwaysOpenGateProvider.get());
  }

  /**
   * Private; the asserts stop a null provider only when assertions are enabled. Otherwise the
   * failure shows up as a NullPointerException in get().
   */
  private ServiceLocatorFactory(AppModule6 module,
      Provider<DemoModeManager> authManagerProvider,
      Provider<ServiceSdkConfig> serviceSdkConfigProvider,
      Provider<BuildConfiguration> buildConfigurationProvider,
      Provider<RegionEntitlement> demoModeManagerProvider,
      Provider<AlwaysOpenGate> alwaysOpenGateProvider) {
    assert module != null;
    this.module = module;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert serviceSdkConfigProvider != null;
    this.serviceSdkConfigProvider = serviceSdkConfigProvider;
    assert buildConfigurationProvider != null;
    this.buildConfigurationProvider = buildConfigurationProvider;
    assert demoModeManagerProvider != null;
    this.demoModeManagerProvider = demoModeManagerProvider;
    assert alwaysOpenGateProvider != null;
    this.alwaysOpenGateProvider = alwaysOpenGateProvider;
  }

  public static Factory<ServiceLocator> create(AppModule6 module,
      Provider<DemoModeManager> authManagerProvider,
      Provider<ServiceSdkConfig> serviceSdkConfigProvider,
      Provider<BuildConfiguration> buildConfigurationProvider,
      Provider<RegionEntitlement> demoModeManagerProvider,
      Provider<AlwaysOpenGate> alwaysOpenGateProvider) {
    return new ServiceLocatorFactory(module, authManagerProvider, serviceSdkConfigProvider, buildConfigurationProvider, demoModeManagerProvider, alwaysOpenGateProvider);
  }
}
