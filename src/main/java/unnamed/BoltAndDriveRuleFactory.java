/*
 * Produces a new BoltAndDriveRule each time get() is called, resolving the charging rule and the
 * make/model rule from their providers at that point. The private constructor leaves create as the
 * only entry, and its asserts reject null providers when Java assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class BoltAndDriveRuleFactory implements Factory<BoltAndDriveRule> {

    private final Provider<VehicleServiceBase> chargingRuleProvider;

    private final Provider<BoltOrAmperaRule> boltRuleProvider;

    @Override
    public final BoltAndDriveRule get() {
        // The argument order matches the rule's constructor: charging rule first, then the
        // make/model rule.
        return new BoltAndDriveRule(chargingRuleProvider.get(), boltRuleProvider.get());
    }

    private BoltAndDriveRuleFactory(Provider<VehicleServiceBase> chargingRuleProvider,
                                    Provider<BoltOrAmperaRule> boltRuleProvider) {
        assert chargingRuleProvider != null;
        this.chargingRuleProvider = chargingRuleProvider;
        assert boltRuleProvider != null;
        this.boltRuleProvider = boltRuleProvider;
    }

    public static Factory<BoltAndDriveRule> create(Provider<VehicleServiceBase> chargingRuleProvider,
                                                   Provider<BoltOrAmperaRule> boltRuleProvider) {
        return new BoltAndDriveRuleFactory(chargingRuleProvider, boltRuleProvider);
    }
}
