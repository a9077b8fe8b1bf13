/*
 * Creates a UsOrCanadaElectricRule on each get() call, resolving the charging rule, account state
 * and propulsion rule from their providers at that moment. The constructor is private, so create
 * is the only entry point.
 */
package unnamed;

import javax.inject.Provider;

public final class UsOrCanadaElectricRuleFactory implements Factory<UsOrCanadaElectricRule> {

    private final Provider<VehicleServiceBase> chargingRuleProvider;

    private final Provider<VehicleDataService> accountStateProvider;

    private final Provider<ElectricPropulsionRule> electricPropulsionProvider;

    @Override
    public final UsOrCanadaElectricRule get() {
        // The arguments follow the rule's constructor order of charging rule, account state, then
        // propulsion rule. This differs from the order in which the rule declares its fields.
        return new UsOrCanadaElectricRule(chargingRuleProvider.get(),
                accountStateProvider.get(),
                electricPropulsionProvider.get());
    }

    private UsOrCanadaElectricRuleFactory(final Provider<VehicleServiceBase> chargingRuleProvider,
                                          final Provider<VehicleDataService> accountStateProvider,
                                          final Provider<ElectricPropulsionRule> electricPropulsionProvider) {
        // Each assert rejects a null provider only when Java assertions are enabled.
        assert chargingRuleProvider != null;
        this.chargingRuleProvider = chargingRuleProvider;
        assert accountStateProvider != null;
        this.accountStateProvider = accountStateProvider;
        assert electricPropulsionProvider != null;
        this.electricPropulsionProvider = electricPropulsionProvider;
    }

    public static Factory<UsOrCanadaElectricRule> create(final Provider<VehicleServiceBase> chargingRuleProvider,
                                                         final Provider<VehicleDataService> accountStateProvider,
                                                         final Provider<ElectricPropulsionRule> electricPropulsionProvider) {
        return new UsOrCanadaElectricRuleFactory(chargingRuleProvider, accountStateProvider, electricPropulsionProvider);
    }
}
