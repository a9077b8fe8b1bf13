/*
 * Produces theft alert presenters for the injection graph. create is the only way in, since the
 * constructor is private. The factory keeps no presenter between calls, so reusing one depends on
 * whatever wraps it. Each build has two steps: the constructor gets every dependency at once, and
 * only then does the members injector run on the finished object.
 */
package unnamed;

/**
 * Each get() builds a new TheftNotificationsPresenter from the eight providers and then runs
 * member injection on it.
 */
public final class TheftNotificationsPresenterFactory implements Factory<TheftNotificationsPresenter> {
    private final MembersInjector<TheftNotificationsPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ServiceConnector> serviceConnectorProvider;
    /**
     * Named progressProvider but typed AnalyticsTracker; it fills the constructor's
     * analyticsTracker slot.
     */
    private final Provider<AnalyticsTracker> progressProvider;
    private final Provider<AccountPhoneFormatter> phoneFormatterProvider;
    private final Provider<ObservableUtils> observableUtilsProvider;
    private final Provider<EventPreferenceStore> preferenceStoreProvider;

    private TheftNotificationsPresenterFactory(MembersInjector<TheftNotificationsPresenter> membersInjector,
                                               Provider<EventBus> eventBusProvider, Provider<VehicleDataService> dataSourceProvider,
                                               Provider<Navigator> navigatorProvider, Provider<ServiceConnector> serviceConnectorProvider,
                                               Provider<AnalyticsTracker> progressProvider, Provider<AccountPhoneFormatter> phoneFormatterProvider,
                                               Provider<ObservableUtils> observableUtilsProvider,
                                               Provider<EventPreferenceStore> preferenceStoreProvider) {
        // The asserts check only when assertions are enabled; without them a null provider is
        // stored and fails with a NullPointerException at the first get().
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
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public final TheftNotificationsPresenter get() {
        // Providers are called anew on each get(), in argument order, so a provider that makes new
        // objects gives each presenter its own. All eight types differ, so swapping two arguments
        // fails to compile.
        TheftNotificationsPresenter presenter = new TheftNotificationsPresenter(eventBusProvider.get(), dataSourceProvider.get(),
                navigatorProvider.get(), serviceConnectorProvider.get(), progressProvider.get(), phoneFormatterProvider.get(),
                observableUtilsProvider.get(), preferenceStoreProvider.get());
        // Injection runs after the constructor returns, so the fields it sets are still unset
        // while the constructor and the superclass constructor run.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<TheftNotificationsPresenter> create(MembersInjector<TheftNotificationsPresenter> membersInjector,
                                                              Provider<EventBus> eventBusProvider,
                                                              Provider<VehicleDataService> dataSourceProvider,
                                                              Provider<Navigator> navigatorProvider,
                                                              Provider<ServiceConnector> serviceConnectorProvider,
                                                              Provider<AnalyticsTracker> progressProvider,
                                                              Provider<AccountPhoneFormatter> phoneFormatterProvider,
                                                              Provider<ObservableUtils> observableUtilsProvider,
                                                              Provider<EventPreferenceStore> preferenceStoreProvider) {
        // Arguments pass through unchanged; the null checks happen in the constructor.
        return new TheftNotificationsPresenterFactory(membersInjector, eventBusProvider, dataSourceProvider, navigatorProvider,
                serviceConnectorProvider, progressProvider, phoneFormatterProvider, observableUtilsProvider, preferenceStoreProvider);
    }
}
