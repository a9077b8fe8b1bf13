/*
 * Supplies ScheduleServiceHub objects. create captures seven providers, and each get() resolves
 * every one of them at that moment and passes them in constructor order to a new hub. The hub then
 * routes appointment requests with those fixed collaborators.
 */
package unnamed;

/**
 * Creates a new ScheduleServiceHub on every get().
 */
public final class ScheduleServiceHubFactory implements Factory<ScheduleServiceHub> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<PreferredDealerFacade> dealerFacadeProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private final Provider<FormParams> formParamsProvider;
    private final Provider<ScheduleServiceSyncer> syncerProvider;
    private final Provider<ScheduleServiceEligibility> eligibilityProvider;

    /**
     * No null checks run here; a null provider is stored and only throws NullPointerException when
     * get() resolves it.
     */
    private ScheduleServiceHubFactory(Provider<VehicleDataService> dataSourceProvider, Provider<PreferredDealerFacade> dealerFacadeProvider, Provider<Navigator> navigatorProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<FormParams> formParamsProvider, Provider<ScheduleServiceSyncer> syncerProvider, Provider<ScheduleServiceEligibility> eligibilityProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.dealerFacadeProvider = dealerFacadeProvider;
        this.navigatorProvider = navigatorProvider;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        this.formParamsProvider = formParamsProvider;
        this.syncerProvider = syncerProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public final ScheduleServiceHub get() {
        // The syncer resolved here keeps a pending step between syncThen and the end of the
        // profile fetch. Whether two hubs share that state depends on whether syncerProvider
        // returns the same syncer each time. The navigator is likewise fixed for the hub's life.
        return new ScheduleServiceHub(dataSourceProvider.get(), dealerFacadeProvider.get(), navigatorProvider.get(), ownerCenterConditionProvider.get(), formParamsProvider.get(), syncerProvider.get(), eligibilityProvider.get());
    }

    public static Factory<ScheduleServiceHub> create(Provider<VehicleDataService> dataSourceProvider, Provider<PreferredDealerFacade> dealerFacadeProvider, Provider<Navigator> navigatorProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<FormParams> formParamsProvider, Provider<ScheduleServiceSyncer> syncerProvider, Provider<ScheduleServiceEligibility> eligibilityProvider) {
        // This is the only way in, since the constructor is private; the argument order matches
        // the constructor's.
        return new ScheduleServiceHubFactory(dataSourceProvider, dealerFacadeProvider, navigatorProvider, ownerCenterConditionProvider, formParamsProvider, syncerProvider, eligibilityProvider);
    }
}
