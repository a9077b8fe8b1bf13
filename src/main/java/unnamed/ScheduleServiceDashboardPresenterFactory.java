/*
 * Builds a new ScheduleServiceDashboardPresenter on every get(), pulling the dealer, region, event
 * bus and auth dependencies from their providers. Instances come only from create, because the
 * constructor is private.
 */
package unnamed;

public final class ScheduleServiceDashboardPresenterFactory implements Factory<ScheduleServiceDashboardPresenter> {
    private final Provider<PreferredDealerFacade> dealerSessionProvider;
    private final Provider<RegionEntitlement> regionCheckerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScheduleServiceEligibility> settingsProvider;
    private final Provider<AuthState> serviceEligibilityProvider;

    @Override
    public final ScheduleServiceDashboardPresenter get() {
        PreferredDealerFacade dealerSession = this.dealerSessionProvider.get();
        RegionEntitlement regionChecker = this.regionCheckerProvider.get();
        EventBus eventBus = this.eventBusProvider.get();
        // The value is fetched and discarded, so this provider is still called once per get() even
        // though the presenter never receives it.
        this.settingsProvider.get();
        AuthState serviceEligibility = this.serviceEligibilityProvider.get();
        return new ScheduleServiceDashboardPresenter(dealerSession, regionChecker, eventBus, serviceEligibility);
    }

    /**
     * Each assert runs only when assertions are enabled. With them off, a null provider is stored
     * and fails on the first get().
     */
    private ScheduleServiceDashboardPresenterFactory(Provider<PreferredDealerFacade> provider, Provider<RegionEntitlement> provider2, Provider<EventBus> provider3, Provider<ScheduleServiceEligibility> provider4, Provider<AuthState> provider5) {
        assert provider != null;
        this.dealerSessionProvider = provider;
        assert provider2 != null;
        this.regionCheckerProvider = provider2;
        assert provider3 != null;
        this.eventBusProvider = provider3;
        assert provider4 != null;
        this.settingsProvider = provider4;
        assert provider5 != null;
        this.serviceEligibilityProvider = provider5;
    }

    public static Factory<ScheduleServiceDashboardPresenter> create(Provider<PreferredDealerFacade> provider, Provider<RegionEntitlement> provider2, Provider<EventBus> provider3, Provider<ScheduleServiceEligibility> provider4, Provider<AuthState> provider5) {
        return new ScheduleServiceDashboardPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }
}
