/*
 * Builds VehicleStatusPresenter instances for dependency injection. create stores a members
 * injector and thirteen providers. Each get call draws one value from every provider, passes them
 * to the presenter constructor in a fixed order, and then runs the members injector on the new
 * presenter before returning it. The private field names do not describe what they hold, so go by
 * each Provider's type parameter; for example, statusProvider supplies a FuelRangeChecker and
 * dataCacheProvider a UnitSettings. Nothing is cached here, so each get returns a new presenter.
 */
package unnamed;

public final class PresenterProvider implements Factory {
  /**
   * Runs after construction, so anything it injects is absent while the presenter's constructor
   * executes.
   */
  private final MembersInjector<VehicleStatusPresenter> membersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FuelRangeChecker> statusProvider;
  private final Provider<DiagnosticsReader> preferencesProvider;
  private final Provider<RegionEntitlement> resourcesProvider;
  private final Provider<BevRule> settingsProvider;
  private final Provider<BoltOrAmperaRule> clockProvider;
  private final Provider<ErevRule> formatterProvider;
  private final Provider<EvStatusReader> readerProvider;
  private final Provider<UpsellFeature> unitsProvider;
  private final Provider<VehicleServiceBase> commandProvider;
  private final Provider<BleDataHelper> cacheProvider;
  private final Provider<VehicleDataService> networkProvider;
  private final Provider<UnitSettings> dataCacheProvider;

  @Override
  public final Object get() {
    // The argument order follows the presenter constructor exactly: event bus, FuelRangeChecker,
    // DiagnosticsReader, RegionEntitlement, the three rule providers, EvStatusReader,
    // UpsellFeature, VehicleServiceBase, BleDataHelper, VehicleDataService, then UnitSettings.
    VehicleStatusPresenter member = new VehicleStatusPresenter(eventBusProvider.get(),statusProvider.get(),preferencesProvider.get(),resourcesProvider.get(),settingsProvider.get(),clockProvider.get(),formatterProvider.get(),readerProvider.get(),unitsProvider.get(),commandProvider.get(),cacheProvider.get(),networkProvider.get(),dataCacheProvider.get());
    membersInjector.injectMembers(member);
    return member;
  }

  private PresenterProvider(MembersInjector<VehicleStatusPresenter> membersInjector, Provider<EventBus> eventBusProvider, Provider<FuelRangeChecker> statusProvider, Provider<DiagnosticsReader> preferencesProvider, Provider<RegionEntitlement> resourcesProvider, Provider<BevRule> settingsProvider, Provider<BoltOrAmperaRule> clockProvider, Provider<ErevRule> formatterProvider, Provider<EvStatusReader> readerProvider, Provider<UpsellFeature> unitsProvider, Provider<VehicleServiceBase> commandProvider, Provider<BleDataHelper> cacheProvider, Provider<VehicleDataService> networkProvider, Provider<UnitSettings> dataCacheProvider){  
    // Each assert checks one argument and runs only when JVM assertions are enabled. With them
    // off, a null provider fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert statusProvider != null;
    this.statusProvider = statusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert readerProvider != null;
    this.readerProvider = readerProvider;
    assert unitsProvider != null;
    this.unitsProvider = unitsProvider;
    assert commandProvider != null;
    this.commandProvider = commandProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;  
  }

  /**
   * The only way to get this factory, since the constructor is private. The parameter order
   * matches the constructor.
   */
  public static Factory<VehicleStatusPresenter> create(MembersInjector<VehicleStatusPresenter> membersInjector, Provider<EventBus> eventBusProvider, Provider<FuelRangeChecker> statusProvider, Provider<DiagnosticsReader> preferencesProvider, Provider<RegionEntitlement> resourcesProvider, Provider<BevRule> settingsProvider, Provider<BoltOrAmperaRule> clockProvider, Provider<ErevRule> formatterProvider, Provider<EvStatusReader> readerProvider, Provider<UpsellFeature> unitsProvider, Provider<VehicleServiceBase> commandProvider, Provider<BleDataHelper> cacheProvider, Provider<VehicleDataService> networkProvider, Provider<UnitSettings> dataCacheProvider){  
    return new PresenterProvider(membersInjector,eventBusProvider,statusProvider,preferencesProvider,resourcesProvider,settingsProvider,clockProvider,formatterProvider,readerProvider,unitsProvider,commandProvider,cacheProvider,networkProvider,dataCacheProvider);
  }
}
