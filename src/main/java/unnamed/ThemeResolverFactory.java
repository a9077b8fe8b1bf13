/*
 * Wires the ThemeResolver that AppGraph exposes through getThemeResolver(). Its five providers are
 * stored at wiring time and read only when get() runs, so the next resolver built reflects
 * whatever each provider returns then. Whether resolvers share inputs depends on how the providers
 * are scoped. create() is the public entry point and forwards every argument, in order, to the
 * private constructor.
 */
package unnamed;

/**
 * Creates a new ThemeResolver on each get() from five providers: vehicle data, command routing,
 * owner-center condition, connectivity and a BuildConfiguration.
 */
public final class ThemeResolverFactory implements Factory<ThemeResolver> {
  private final AppModule6 module;

  /**
   * VehicleService is the type VehicleDataSourceFactory produces by handing out the
   * VehicleDataService under that type.
   */
  private final Provider<VehicleService> vehicleDataSourceProvider;

  /**
   * Supplies an OnStarEnabledCondition, the second ThemeResolver argument.
   */
  private final Provider<OnStarEnabledCondition> commandRouterProvider;

  private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;

  /**
   * AppSettings also feeds the DialogPresenter built by GeminiNotificationManagerFactory.
   */
  private final Provider<AppSettings> connectivityStateProvider;

  private final Provider<BuildConfiguration> buildConfigurationProvider;

  @Override
  public ThemeResolver get() {
    // vehicleDataSourceProvider supplies a VehicleService and buildConfigurationProvider a
    // BuildConfiguration. Argument order must match the ThemeResolver constructor.
    return new ThemeResolver(vehicleDataSourceProvider.get(), commandRouterProvider.get(), ownerCenterConditionProvider.get(), connectivityStateProvider.get(), buildConfigurationProvider.get());
  }

  /**
   * The asserts reject null providers only with assertions enabled; otherwise a null provider
   * fails in get() with a NullPointerException.
   */
  private ThemeResolverFactory(AppModule6 module,
      Provider<VehicleService> vehicleDataSourceProvider,
      Provider<OnStarEnabledCondition> commandRouterProvider,
      Provider<OwnerCenterCondition> ownerCenterConditionProvider,
      Provider<AppSettings> connectivityStateProvider,
      Provider<BuildConfiguration> buildConfigurationProvider) {
    assert module != null;
    this.module = module;
    assert vehicleDataSourceProvider != null;
    this.vehicleDataSourceProvider = vehicleDataSourceProvider;
    assert commandRouterProvider != null;
    this.commandRouterProvider = commandRouterProvider;
    assert ownerCenterConditionProvider != null;
    this.ownerCenterConditionProvider = ownerCenterConditionProvider;
    assert connectivityStateProvider != null;
    this.connectivityStateProvider = connectivityStateProvider;
    assert buildConfigurationProvider != null;
    this.buildConfigurationProvider = buildConfigurationProvider;
  }

  public static Factory<ThemeResolver> create(AppModule6 module,
      Provider<VehicleService> vehicleDataSourceProvider,
      Provider<OnStarEnabledCondition> commandRouterProvider,
      Provider<OwnerCenterCondition> ownerCenterConditionProvider,
      Provider<AppSettings> connectivityStateProvider,
      Provider<BuildConfiguration> buildConfigurationProvider) {
    return new ThemeResolverFactory(module, vehicleDataSourceProvider, commandRouterProvider, ownerCenterConditionProvider, connectivityStateProvider, buildConfigurationProvider);
  }
}
