/*
 * Provider that builds a new VehicleServicePresenter on each get, pulling a fresh value from each
 * of its seven providers at that moment. The field names do not match the presenter's parameters;
 * the constructor call pairs them by position and type.
 */
package unnamed;

public final class VehicleServicePresenterFactory implements Factory<VehicleServicePresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<EuropeanPersonalDriverSecondRule> offerRulesProvider;
    private final Provider<EuropeanPersonalDriverRule> regionProvider;
    private final Provider<EuropeanDriverRule> gateProvider;
    private final Provider<HungarySpainDriverRule> dealerProvider;
    private final Provider<LocaleProvider> accountProvider;
    private final Provider<BusWrapper> scheduleProvider;

    /**
     * Positional mapping: offerRulesProvider feeds vehicleServiceGate, regionProvider feeds
     * ocsdkGate, gateProvider feeds dealerRules, dealerProvider feeds dealerSelector and
     * scheduleProvider feeds the bus wrapper.
     */
    @Override
    public final VehicleServicePresenter get() {
        return new VehicleServicePresenter(this.routerProvider.get(), this.offerRulesProvider.get(), this.regionProvider.get(), this.gateProvider.get(), this.dealerProvider.get(), this.accountProvider.get(), this.scheduleProvider.get());
    }

    /**
     * Each assert rejects a null provider only when assertions are enabled; otherwise a null slips
     * through and fails at get.
     */
    private VehicleServicePresenterFactory(Provider<Navigator> routerProvider, Provider<EuropeanPersonalDriverSecondRule> offerRulesProvider, Provider<EuropeanPersonalDriverRule> regionProvider, Provider<EuropeanDriverRule> gateProvider, Provider<HungarySpainDriverRule> dealerProvider, Provider<LocaleProvider> accountProvider, Provider<BusWrapper> scheduleProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert offerRulesProvider != null;
        this.offerRulesProvider = offerRulesProvider;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
        assert gateProvider != null;
        this.gateProvider = gateProvider;
        assert dealerProvider != null;
        this.dealerProvider = dealerProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert scheduleProvider != null;
        this.scheduleProvider = scheduleProvider;
    }

    /**
     * Static entry point used by VehicleServiceComponent; its parameters keep the same order as
     * the constructor's.
     */
    public static Factory<VehicleServicePresenter> create(Provider<Navigator> routerProvider, Provider<EuropeanPersonalDriverSecondRule> offerRulesProvider, Provider<EuropeanPersonalDriverRule> regionProvider, Provider<EuropeanDriverRule> gateProvider, Provider<HungarySpainDriverRule> dealerProvider, Provider<LocaleProvider> accountProvider, Provider<BusWrapper> scheduleProvider) {
        return new VehicleServicePresenterFactory(routerProvider, offerRulesProvider, regionProvider, gateProvider, dealerProvider, accountProvider, scheduleProvider);
    }
}
