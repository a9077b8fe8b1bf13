/*
 * Builds a new tire-pressure presenter on every get(). Five provider values go to the constructor
 * in parameter order, then the members injector runs over the instance before it is returned.
 * Construction goes only through create().
 */
package unnamed;

public final class TirePressurePresenterFactory implements Factory<TirePressurePresenter> {
  private final MembersInjector<TirePressurePresenter> tirePressurePresenterMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleStatusModel> tirePressureDataProvider;

  private final Provider<AttrResolver> attrResolverProvider;

  private final Provider<DiagnosticsReader> diagnosticsProvider;

  private final Provider<VehicleServiceBase> refreshStateProvider;

  @Override
  public TirePressurePresenter get() {
    // Because the constructor writes the TiresOkay background value, each get() also overwrites
    // that shared static state.
    TirePressurePresenter instance =
        new TirePressurePresenter(
            eventBusProvider.get(),
            tirePressureDataProvider.get(),
            attrResolverProvider.get(),
            diagnosticsProvider.get(),
            refreshStateProvider.get());
    // Injection after construction overrides any field the constructor set.
    tirePressurePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * fails later, inside get().
   */
  private TirePressurePresenterFactory(
      MembersInjector<TirePressurePresenter> tirePressurePresenterMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleStatusModel> tirePressureDataProvider,
      Provider<AttrResolver> attrResolverProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<VehicleServiceBase> refreshStateProvider) {
    assert tirePressurePresenterMembersInjector != null;
    this.tirePressurePresenterMembersInjector = tirePressurePresenterMembersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert tirePressureDataProvider != null;
    this.tirePressureDataProvider = tirePressureDataProvider;
    assert attrResolverProvider != null;
    this.attrResolverProvider = attrResolverProvider;
    assert diagnosticsProvider != null;
    this.diagnosticsProvider = diagnosticsProvider;
    assert refreshStateProvider != null;
    this.refreshStateProvider = refreshStateProvider;
  }

  /**
   * The sole entry point, since the constructor is private; the arguments pass through unchanged.
   */
  public static Factory<TirePressurePresenter> create(
      MembersInjector<TirePressurePresenter> tirePressurePresenterMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleStatusModel> tirePressureDataProvider,
      Provider<AttrResolver> attrResolverProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<VehicleServiceBase> refreshStateProvider) {
    return new TirePressurePresenterFactory(
        tirePressurePresenterMembersInjector,
        eventBusProvider,
        tirePressureDataProvider,
        attrResolverProvider,
        diagnosticsProvider,
        refreshStateProvider);
  }
}
