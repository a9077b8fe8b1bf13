/*
 * Builds a new BevDriveRule on every get() call, taking one condition and one BevRule from its two
 * providers at that moment. Instances come only through the static create method, because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BevDriveRuleFactory implements Factory<BevDriveRule> {

    private final Provider<OnStarEnabledCondition> driveRuleProvider;

    private final Provider<BevRule> bevRuleProvider;

    @Override
    public final BevDriveRule get() {
        return new BevDriveRule(driveRuleProvider.get(), bevRuleProvider.get());
    }

    private BevDriveRuleFactory(Provider<OnStarEnabledCondition> driveRuleProvider,
                                Provider<BevRule> bevRuleProvider) {
        // Null providers are rejected only when Java assertions are enabled at runtime.
        assert driveRuleProvider != null;
        this.driveRuleProvider = driveRuleProvider;
        assert bevRuleProvider != null;
        this.bevRuleProvider = bevRuleProvider;
    }

    public static Factory<BevDriveRule> create(Provider<OnStarEnabledCondition> driveRuleProvider,
                                               Provider<BevRule> bevRuleProvider) {
        return new BevDriveRuleFactory(driveRuleProvider, bevRuleProvider);
    }
}
