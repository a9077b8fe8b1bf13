/*
 * Builds PoiDetailPresenter instances from eight providers, one per constructor argument. Each get
 * resolves every provider at call time and constructs a new presenter, so nothing is cached here.
 * Whether presenters share a dependency depends on the providers. Instances come only from the
 * static create method.
 */
package unnamed;

/**
 * {@link PoiDetailPresenter} factory
 */
public final class PresenterFactory implements Factory<PoiDetailPresenter> {
  private final Provider<Navigator> routerProvider;
  private final Provider<RegionEntitlement> regionProvider;
  private final Provider<SessionIdProvider> dataSourceProvider;
  private final Provider<ConnectorSource> connectorSourceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ElectricPropulsionRule> navigationControllerProvider;
  private final Provider<ServiceHolder> resourceProvider;
  private final Provider<VehicleRequestChecker> settingsProvider;

  private PresenterFactory(Provider<Navigator> routerProvider,
      Provider<RegionEntitlement> regionProvider, Provider<SessionIdProvider> dataSourceProvider,
      Provider<ConnectorSource> connectorSourceProvider, Provider<EventBus> eventBusProvider,
      Provider<ElectricPropulsionRule> navigationControllerProvider,
      Provider<ServiceHolder> resourceProvider, Provider<VehicleRequestChecker> settingsProvider) {
    // These asserts run only with Java assertions enabled; with them disabled, a null provider is
    // stored and fails with a NullPointerException on the first get.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert connectorSourceProvider != null;
    this.connectorSourceProvider = connectorSourceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final PoiDetailPresenter get() {
    // The argument order must match the presenter constructor: router, region, session source,
    // connector source and event bus, then the navigationController, resource and settings
    // providers.
    return new PoiDetailPresenter(routerProvider.get(), regionProvider.get(),
        dataSourceProvider.get(), connectorSourceProvider.get(), eventBusProvider.get(),
        navigationControllerProvider.get(), resourceProvider.get(), settingsProvider.get());
  }

  /**
   * The only way to obtain this factory; callers see the Factory interface, not this class.
   */
  public static Factory<PoiDetailPresenter> create(Provider<Navigator> routerProvider,
      Provider<RegionEntitlement> regionProvider, Provider<SessionIdProvider> dataSourceProvider,
      Provider<ConnectorSource> connectorSourceProvider, Provider<EventBus> eventBusProvider,
      Provider<ElectricPropulsionRule> navigationControllerProvider,
      Provider<ServiceHolder> resourceProvider, Provider<VehicleRequestChecker> settingsProvider) {
    return new PresenterFactory(routerProvider, regionProvider, dataSourceProvider,
        connectorSourceProvider, eventBusProvider, navigationControllerProvider, resourceProvider,
        settingsProvider);
  }
}
