/*
 * Builds oil-life presenters on demand. Each get() pulls one value from each of nine providers and
 * passes them to the constructor in parameter order. It then runs the members injector over the
 * new instance before returning it. Construction goes only through create(), and every get()
 * yields a new presenter, while what each provider hands back depends on its own scoping.
 */
package unnamed;

public final class OilLifeInfoBlockPresenterFactory implements Factory<OilLifeInfoBlockPresenter> {
  /**
   * Runs after construction, so any field it sets overrides a value the constructor assigned.
   */
  private final MembersInjector<OilLifeInfoBlockPresenter> oilLifeInfoBlockPresenterMembersInjector;

  private final Provider<InfoBlockHeaderPresenter> headerPresenterProvider;

  private final Provider<GaugePresenter> gaugePresenterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ResourceUtil> resourcesProvider;

  private final Provider<DiagnosticsReader> diagnosticsProvider;

  private final Provider<RegionEntitlement> regionPolicyProvider;

  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<RegionState> regionStateProvider;

  @Override
  public OilLifeInfoBlockPresenter get() {
    // Each provider is queried once per get(), so whether blocks share header or gauge presenters
    // depends on how those providers are scoped.
    OilLifeInfoBlockPresenter instance =
        new OilLifeInfoBlockPresenter(
            headerPresenterProvider.get(),
            gaugePresenterProvider.get(),
            eventBusProvider.get(),
            featureFlagsProvider.get(),
            resourcesProvider.get(),
            diagnosticsProvider.get(),
            regionPolicyProvider.get(),
            busWrapperProvider.get(),
            regionStateProvider.get());
    // The instance is returned only after both construction and injection have finished.
    oilLifeInfoBlockPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The asserts catch null providers only when assertions are enabled; otherwise a null provider
   * fails later, inside get(), with a NullPointerException.
   */
  private OilLifeInfoBlockPresenterFactory(
      MembersInjector<OilLifeInfoBlockPresenter> oilLifeInfoBlockPresenterMembersInjector,
      Provider<InfoBlockHeaderPresenter> headerPresenterProvider,
      Provider<GaugePresenter> gaugePresenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<RegionEntitlement> regionPolicyProvider,
      Provider<BusWrapper> busWrapperProvider,
      Provider<RegionState> regionStateProvider) {
    assert oilLifeInfoBlockPresenterMembersInjector != null;
    this.oilLifeInfoBlockPresenterMembersInjector = oilLifeInfoBlockPresenterMembersInjector;
    assert headerPresenterProvider != null;
    this.headerPresenterProvider = headerPresenterProvider;
    assert gaugePresenterProvider != null;
    this.gaugePresenterProvider = gaugePresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert diagnosticsProvider != null;
    this.diagnosticsProvider = diagnosticsProvider;
    assert regionPolicyProvider != null;
    this.regionPolicyProvider = regionPolicyProvider;
    assert busWrapperProvider != null;
    this.busWrapperProvider = busWrapperProvider;
    assert regionStateProvider != null;
    this.regionStateProvider = regionStateProvider;
  }

  /**
   * Sole way to obtain this factory, since the constructor is private; the arguments pass through
   * unchanged.
   */
  public static Factory<OilLifeInfoBlockPresenter> create(
      MembersInjector<OilLifeInfoBlockPresenter> oilLifeInfoBlockPresenterMembersInjector,
      Provider<InfoBlockHeaderPresenter> headerPresenterProvider,
      Provider<GaugePresenter> gaugePresenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<RegionEntitlement> regionPolicyProvider,
      Provider<BusWrapper> busWrapperProvider,
      Provider<RegionState> regionStateProvider) {
    return new OilLifeInfoBlockPresenterFactory(
        oilLifeInfoBlockPresenterMembersInjector,
        headerPresenterProvider,
        gaugePresenterProvider,
        eventBusProvider,
        featureFlagsProvider,
        resourcesProvider,
        diagnosticsProvider,
        regionPolicyProvider,
        busWrapperProvider,
        regionStateProvider);
  }
}
