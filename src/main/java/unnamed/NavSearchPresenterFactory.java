/*
 * Builds NavSearchPresenter instances for Dagger from sixteen providers. create wraps the
 * providers and the private constructor stores them. Each get call then fetches one value from
 * every provider and passes them to the presenter constructor in its parameter order. The
 * presenter constructor writes itself into the search helper's callback and the location dialogs'
 * listener. So if those two providers hand out shared instances, each newly built presenter takes
 * over their callbacks from the previous one.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavSearchPresenterFactory implements Factory<NavSearchPresenter> {
    /**
     * Each field is the source of one presenter constructor argument. The field names differ from
     * the presenter's own: toastProvider feeds the LocationDialogs parameter,
     * vehicleStatusProvider the VehicleLocationRequester, vehicleStateObserverProvider the
     * LegalAcceptanceDialog and localeHelperProvider the ServiceRepository.
     */
    private final Provider<SearchService> searchServiceProvider;
    private final Provider<LocationFinder> locationProvider;
    private final Provider<VehicleDataService> accountManagerProvider;
    private final Provider<ZoomConfig> zoomConfigProvider;
    private final Provider<DeviceInfo> networkStateProvider;
    private final Provider<AccessibilityAnnouncer> analyticsProvider;
    private final Provider<SessionIdProvider> sessionIdProvider;
    private final Provider<ContactLinker> searchApiProvider;
    private final Provider<SearchHelper> searchHelperProvider;
    private final Provider<ResourceUtil> resourceProvider;
    private final Provider<LocationDialogs> toastProvider;
    private final Provider<ElectricPropulsionRule> settingsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleLocationRequester> vehicleStatusProvider;
    private final Provider<LegalAcceptanceDialog> vehicleStateObserverProvider;
    private final Provider<ServiceRepository> localeHelperProvider;

    /**
     * Private, so instances come only from create.
     */
    private NavSearchPresenterFactory(Provider<SearchService> searchServiceProvider2, Provider<LocationFinder> locationProvider2, Provider<VehicleDataService> accountManagerProvider2, Provider<ZoomConfig> zoomConfigProvider2, Provider<DeviceInfo> networkStateProvider2, Provider<AccessibilityAnnouncer> analyticsProvider2, Provider<SessionIdProvider> sessionIdProvider2, Provider<ContactLinker> searchApiProvider2, Provider<SearchHelper> searchHelperProvider2, Provider<ResourceUtil> resourceProvider2, Provider<LocationDialogs> toastProvider2, Provider<ElectricPropulsionRule> settingsProvider2, Provider<EventBus> eventBusProvider2, Provider<VehicleLocationRequester> vehicleStatusProvider2, Provider<LegalAcceptanceDialog> vehicleStateObserverProvider2, Provider<ServiceRepository> localeHelperProvider2) {
        // Every null check below is an assert and runs only when assertions are enabled; otherwise
        // a null provider is stored and fails with a NullPointerException on the first get.
        assert searchServiceProvider2 != null;
        this.searchServiceProvider = searchServiceProvider2;
        assert locationProvider2 != null;
        this.locationProvider = locationProvider2;
        assert accountManagerProvider2 != null;
        this.accountManagerProvider = accountManagerProvider2;
        assert zoomConfigProvider2 != null;
        this.zoomConfigProvider = zoomConfigProvider2;
        assert networkStateProvider2 != null;
        this.networkStateProvider = networkStateProvider2;
        assert analyticsProvider2 != null;
        this.analyticsProvider = analyticsProvider2;
        assert sessionIdProvider2 != null;
        this.sessionIdProvider = sessionIdProvider2;
        assert searchApiProvider2 != null;
        this.searchApiProvider = searchApiProvider2;
        assert searchHelperProvider2 != null;
        this.searchHelperProvider = searchHelperProvider2;
        assert resourceProvider2 != null;
        this.resourceProvider = resourceProvider2;
        assert toastProvider2 != null;
        this.toastProvider = toastProvider2;
        assert settingsProvider2 != null;
        this.settingsProvider = settingsProvider2;
        assert eventBusProvider2 != null;
        this.eventBusProvider = eventBusProvider2;
        assert vehicleStatusProvider2 != null;
        this.vehicleStatusProvider = vehicleStatusProvider2;
        assert vehicleStateObserverProvider2 != null;
        this.vehicleStateObserverProvider = vehicleStateObserverProvider2;
        assert localeHelperProvider2 != null;
        this.localeHelperProvider = localeHelperProvider2;
    }

    /**
     * No caching: every call builds a new presenter and calls get on all sixteen providers once,
     * and their own scoping decides whether dependencies are shared between presenters.
     */
    @Override
    public NavSearchPresenter get() {
        return new NavSearchPresenter(this.searchServiceProvider.get(), this.locationProvider.get(), this.accountManagerProvider.get(), this.zoomConfigProvider.get(), this.networkStateProvider.get(), this.analyticsProvider.get(), this.sessionIdProvider.get(), this.searchApiProvider.get(), this.searchHelperProvider.get(), this.resourceProvider.get(), this.toastProvider.get(), this.settingsProvider.get(), this.eventBusProvider.get(), this.vehicleStatusProvider.get(), this.vehicleStateObserverProvider.get(), this.localeHelperProvider.get());
    }

    /**
     * Static entry point; it takes the providers in the same order the constructor stores them and
     * the presenter consumes them.
     */
    public static Factory<NavSearchPresenter> create(Provider<SearchService> searchServiceProvider2, Provider<LocationFinder> locationProvider2, Provider<VehicleDataService> accountManagerProvider2, Provider<ZoomConfig> zoomConfigProvider2, Provider<DeviceInfo> networkStateProvider2, Provider<AccessibilityAnnouncer> analyticsProvider2, Provider<SessionIdProvider> sessionIdProvider2, Provider<ContactLinker> searchApiProvider2, Provider<SearchHelper> searchHelperProvider2, Provider<ResourceUtil> resourceProvider2, Provider<LocationDialogs> toastProvider2, Provider<ElectricPropulsionRule> settingsProvider2, Provider<EventBus> eventBusProvider2, Provider<VehicleLocationRequester> vehicleStatusProvider2, Provider<LegalAcceptanceDialog> vehicleStateObserverProvider2, Provider<ServiceRepository> localeHelperProvider2) {
        return new NavSearchPresenterFactory(searchServiceProvider2, locationProvider2, accountManagerProvider2, zoomConfigProvider2, networkStateProvider2, analyticsProvider2, sessionIdProvider2, searchApiProvider2, searchHelperProvider2, resourceProvider2, toastProvider2, settingsProvider2, eventBusProvider2, vehicleStatusProvider2, vehicleStateObserverProvider2, localeHelperProvider2);
    }
}
