package unnamed;

/**
 * Creates a new ServiceLocator on each get() from AppConfig3, the SDK config, a RecallRepository,
 * a DemoModeManager and an AlwaysOpenGate.
 */
public final class ServiceLocatorFactory implements Factory<ServiceLocator> {
  private final AppModule6 module;

  private final Provider<AppConfig3> authManagerProvider;

  private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;

  private final Provider<RecallRepository> buildConfigurationProvider;

  private final Provider<DemoModeManager> demoModeManagerProvider;

  private final Provider<AlwaysOpenGate> alwaysOpenGateProvider;

  @Override
  public ServiceLocator get() {
    // Every provider is queried on each call. DemoModeManagerFactory, for example, hands out a new
    // DemoModeManager per call unless it is scoped.
    return new ServiceLocator(authManagerProvider.get(), serviceSdkConfigProvider.get(), buildConfigurationProvider.get(), demoModeManagerProvider.get(), alwaysOpenGateProvider.get());
  }

  private ServiceLocatorFactory(AppModule6 module,
      Provider<AppConfig3> authManagerProvider,
      Provider<ServiceSdkConfig> serviceSdkConfigProvider,
      Provider<RecallRepository> buildConfigurationProvider,
      Provider<DemoModeManager> demoModeManagerProvider,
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
      Provider<AppConfig3> authManagerProvider,
      Provider<ServiceSdkConfig> serviceSdkConfigProvider,
      Provider<RecallRepository> buildConfigurationProvider,
      Provider<DemoModeManager> demoModeManagerProvider,
      Provider<AlwaysOpenGate> alwaysOpenGateProvider) {
    return new ServiceLocatorFactory(module, authManagerProvider, serviceSdkConfigProvider, buildConfigurationProvider, demoModeManagerProvider, alwaysOpenGateProvider);
  }
}
