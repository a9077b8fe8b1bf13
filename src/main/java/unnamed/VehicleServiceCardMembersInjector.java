/*
 * Fills the injectable fields of a VehicleServiceDashboardCard from six sources: a parent injector
 * for the DashboardCardBase part, then five providers for the card's own fields. create builds the
 * injector once. Each injectMembers call pulls a value from every provider, so the card gets
 * whatever each provider returns at that moment.
 */
package unnamed;

public final class VehicleServiceCardMembersInjector implements MembersInjector<VehicleServiceDashboardCard> {
    private final Provider<AuthState> authStateProvider;
    private final Provider<LocaleProvider> accountProvider;
    private final Provider<EuropeanDriverRule> featureProvider;
    private final Provider<EuropeanPersonalDriverSecondRule> ocsdkProvider;
    private final Provider<EuropeanPersonalDriverRule> dealerProvider;
    private final MembersInjector<DashboardCardBase> parentInjector;

    /**
     * The asserts reject null providers only when assertions are enabled; with them off, a null
     * provider fails later inside injectMembers.
     */
    private VehicleServiceCardMembersInjector(MembersInjector<DashboardCardBase> parentInjector, Provider<AuthState> authStateProvider, Provider<LocaleProvider> accountProvider, Provider<EuropeanDriverRule> featureProvider, Provider<EuropeanPersonalDriverSecondRule> ocsdkProvider, Provider<EuropeanPersonalDriverRule> dealerProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert authStateProvider != null;
        this.authStateProvider = authStateProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert featureProvider != null;
        this.featureProvider = featureProvider;
        assert ocsdkProvider != null;
        this.ocsdkProvider = ocsdkProvider;
        assert dealerProvider != null;
        this.dealerProvider = dealerProvider;
    }

    @Override
    public final void injectMembers(VehicleServiceDashboardCard instance) {
        // A null card is rejected before any provider is called, so nothing is half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields go first, so the card's own assignments come after them.
        this.parentInjector.injectMembers(instance);
        // Field names don't follow the provider types: featureToggles takes the AuthState,
        // vehicleServiceAvailability the EuropeanDriverRule, ocsdkPolicy the
        // EuropeanPersonalDriverSecondRule and dealerPolicy the EuropeanPersonalDriverRule.
        // routerHolder is not set here; it comes from onCreated.
        instance.featureToggles = this.authStateProvider.get();
        instance.accountManager = this.accountProvider.get();
        instance.vehicleServiceAvailability = this.featureProvider.get();
        instance.ocsdkPolicy = this.ocsdkProvider.get();
        instance.dealerPolicy = this.dealerProvider.get();
    }

    public static MembersInjector<VehicleServiceDashboardCard> create(MembersInjector<DashboardCardBase> parentInjector, Provider<AuthState> authStateProvider, Provider<LocaleProvider> accountProvider, Provider<EuropeanDriverRule> featureProvider, Provider<EuropeanPersonalDriverSecondRule> ocsdkProvider, Provider<EuropeanPersonalDriverRule> dealerProvider) {
        return new VehicleServiceCardMembersInjector(parentInjector, authStateProvider, accountProvider, featureProvider, ocsdkProvider, dealerProvider);
    }
}
