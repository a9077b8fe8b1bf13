/*
 * Builds a CombinedRangePresenter on each get() call. It pulls one value from each provider,
 * except the range-block provider, which it asks twice. The values are passed in the order of the
 * constructor's parameters, and then the members injector runs on the new instance. Factories are
 * created only through the static create method.
 */
package unnamed;

public final class CombinedRangePresenter_Factory implements Factory<CombinedRangePresenter> {
  private final MembersInjector<CombinedRangePresenter> combinedRangePresenterMembersInjector;
  private final Provider<RangeSummary> rangeSummaryProvider;
  /**
   * A single provider supplies both the fuel block and the battery block.
   */
  private final Provider<RangeBlock> rangeBlockProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourceUtil> stringResolverProvider;
  private final Provider<DiagnosticsReader> loadingStateProvider;
  private final Provider<FuelRangeChecker> fuelDataProvider;
  private final Provider<EvStatusReader> batteryDataProvider;
  private final Provider<RegionEntitlement> diagnosticsSourceProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  @Override
  public CombinedRangePresenter get() {
    // The second and third arguments both come from rangeBlockProvider. The second becomes
    // fuelRangeBlock and the third becomes batteryRangeBlock. They are separate objects only if
    // the provider returns a new instance on each get().
    CombinedRangePresenter instance =
        new CombinedRangePresenter(
            rangeSummaryProvider.get(),
            rangeBlockProvider.get(),
            rangeBlockProvider.get(),
            eventBusProvider.get(),
            stringResolverProvider.get(),
            loadingStateProvider.get(),
            fuelDataProvider.get(),
            batteryDataProvider.get(),
            diagnosticsSourceProvider.get(),
            eventLoggerProvider.get());
    // Injection runs after construction, on the presenter that already holds its constructor
    // values.
    combinedRangePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Arguments are forwarded by position, so their order must stay aligned with the private
   * constructor.
   */
  public static Factory<CombinedRangePresenter> create(
      MembersInjector<CombinedRangePresenter> combinedRangePresenterMembersInjector,
      Provider<RangeSummary> rangeSummaryProvider,
      Provider<RangeBlock> rangeBlockProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourceUtil> stringResolverProvider,
      Provider<DiagnosticsReader> loadingStateProvider,
      Provider<FuelRangeChecker> fuelDataProvider,
      Provider<EvStatusReader> batteryDataProvider,
      Provider<RegionEntitlement> diagnosticsSourceProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new CombinedRangePresenter_Factory(
        combinedRangePresenterMembersInjector,
        rangeSummaryProvider,
        rangeBlockProvider,
        eventBusProvider,
        stringResolverProvider,
        loadingStateProvider,
        fuelDataProvider,
        batteryDataProvider,
        diagnosticsSourceProvider,
        eventLoggerProvider);
  }

  private CombinedRangePresenter_Factory(
      MembersInjector<CombinedRangePresenter> combinedRangePresenterMembersInjector,
      Provider<RangeSummary> rangeSummaryProvider,
      Provider<RangeBlock> rangeBlockProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourceUtil> stringResolverProvider,
      Provider<DiagnosticsReader> loadingStateProvider,
      Provider<FuelRangeChecker> fuelDataProvider,
      Provider<EvStatusReader> batteryDataProvider,
      Provider<RegionEntitlement> diagnosticsSourceProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null is stored and fails
    // inside get().
    assert combinedRangePresenterMembersInjector != null;
    this.combinedRangePresenterMembersInjector = combinedRangePresenterMembersInjector;
    assert rangeSummaryProvider != null;
    this.rangeSummaryProvider = rangeSummaryProvider;
    assert rangeBlockProvider != null;
    this.rangeBlockProvider = rangeBlockProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert stringResolverProvider != null;
    this.stringResolverProvider = stringResolverProvider;
    assert loadingStateProvider != null;
    this.loadingStateProvider = loadingStateProvider;
    assert fuelDataProvider != null;
    this.fuelDataProvider = fuelDataProvider;
    assert batteryDataProvider != null;
    this.batteryDataProvider = batteryDataProvider;
    assert diagnosticsSourceProvider != null;
    this.diagnosticsSourceProvider = diagnosticsSourceProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
  }
}
