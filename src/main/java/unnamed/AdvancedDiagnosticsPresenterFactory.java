/*
 * Builds AdvancedDiagnosticsPresenter objects for the dependency graph, from one members injector
 * and twelve providers that are stored when the factory is made. A call to get() asks each
 * dependency provider once, passes the results to the presenter's constructor in a fixed order,
 * and then hands the finished object to the members injector. The factory keeps no presenter of
 * its own, so how many presenters exist depends on how often get() is called.
 */
package unnamed;

/**
 * Each get() builds a new AdvancedDiagnosticsPresenter from the providers and then runs member
 * injection on it.
 */
public final class AdvancedDiagnosticsPresenterFactory implements Factory<AdvancedDiagnosticsPresenter> {
    /**
     * Runs after the constructor on each new presenter, so anything it sets is not yet there while
     * the constructor runs.
     */
    private final MembersInjector<AdvancedDiagnosticsPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ServiceConnector> serviceConnectorProvider;
    /**
     * Yields the AnalyticsTracker that shows and hides the wait dialog, despite the field name.
     */
    private final Provider<AnalyticsTracker> progressProvider;
    private final Provider<AccountPhoneFormatter> phoneFormatterProvider;
    private final Provider<ObservableUtils> observableUtilsProvider;
    private final Provider<CommunicationPreferences> preferencesProvider;
    private final Provider<VehicleServiceLauncher> vehicleServiceProvider;
    private final Provider<EventPreferenceStore> preferenceStoreProvider;
    private final Provider<SaveLatch> latchProvider;
    private final Provider<PreferredDealerManager> dealerProvider;

    /**
     * Private, so create() is the only way to make this factory; it only stores the references it
     * is given.
     */
    private AdvancedDiagnosticsPresenterFactory(MembersInjector<AdvancedDiagnosticsPresenter> membersInjector,
                                                Provider<EventBus> eventBusProvider, Provider<VehicleDataService> dataSourceProvider,
                                                Provider<Navigator> navigatorProvider, Provider<ServiceConnector> serviceConnectorProvider,
                                                Provider<AnalyticsTracker> progressProvider, Provider<AccountPhoneFormatter> phoneFormatterProvider,
                                                Provider<ObservableUtils> observableUtilsProvider, Provider<CommunicationPreferences> preferencesProvider,
                                                Provider<VehicleServiceLauncher> vehicleServiceProvider,
                                                Provider<EventPreferenceStore> preferenceStoreProvider, Provider<SaveLatch> latchProvider,
                                                Provider<PreferredDealerManager> dealerProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert serviceConnectorProvider != null;
        this.serviceConnectorProvider = serviceConnectorProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
        assert phoneFormatterProvider != null;
        this.phoneFormatterProvider = phoneFormatterProvider;
        assert observableUtilsProvider != null;
        this.observableUtilsProvider = observableUtilsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert latchProvider != null;
        this.latchProvider = latchProvider;
        assert dealerProvider != null;
        this.dealerProvider = dealerProvider;
    }

    @Override
    public final AdvancedDiagnosticsPresenter get() {
        // Each provider's get() is called once per presenter, in argument order; whether a
        // dependency is new or shared depends on that provider.
        AdvancedDiagnosticsPresenter presenter = new AdvancedDiagnosticsPresenter(eventBusProvider.get(), dataSourceProvider.get(),
                navigatorProvider.get(), serviceConnectorProvider.get(), progressProvider.get(), phoneFormatterProvider.get(),
                observableUtilsProvider.get(), preferencesProvider.get(), vehicleServiceProvider.get(), preferenceStoreProvider.get(),
                latchProvider.get(), dealerProvider.get());
        // Injection must follow construction because it needs the finished instance; calling get()
        // again builds and injects a separate presenter.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Arguments must come in the same order as the constructor's, since several parameters differ
     * only in generic type.
     */
    public static Factory<AdvancedDiagnosticsPresenter> create(MembersInjector<AdvancedDiagnosticsPresenter> membersInjector,
                                                               Provider<EventBus> eventBusProvider, Provider<VehicleDataService> dataSourceProvider,
                                                               Provider<Navigator> navigatorProvider, Provider<ServiceConnector> serviceConnectorProvider,
                                                               Provider<AnalyticsTracker> progressProvider, Provider<AccountPhoneFormatter> phoneFormatterProvider,
                                                               Provider<ObservableUtils> observableUtilsProvider,
                                                               Provider<CommunicationPreferences> preferencesProvider,
                                                               Provider<VehicleServiceLauncher> vehicleServiceProvider,
                                                               Provider<EventPreferenceStore> preferenceStoreProvider, Provider<SaveLatch> latchProvider,
                                                               Provider<PreferredDealerManager> dealerProvider) {
        return new AdvancedDiagnosticsPresenterFactory(membersInjector, eventBusProvider, dataSourceProvider, navigatorProvider,
                serviceConnectorProvider, progressProvider, phoneFormatterProvider, observableUtilsProvider, preferencesProvider,
                vehicleServiceProvider, preferenceStoreProvider, latchProvider, dealerProvider);
    }
}
