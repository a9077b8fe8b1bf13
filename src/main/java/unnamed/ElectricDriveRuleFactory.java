/*
 * Builds an ElectricDriveRule on each get() call from the propulsion rule and the enabled
 * condition supplied at that moment. The constructor is private, so create is the only way in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ElectricDriveRuleFactory implements Factory<ElectricDriveRule> {

    private final Provider<ElectricPropulsionRule> electricPropulsionProvider;

    private final Provider<OnStarEnabledCondition> driveRuleProvider;

    @Override
    public final ElectricDriveRule get() {
        // The constructor takes the propulsion rule first and the condition second, the reverse of
        // BevDriveRule's order.
        return new ElectricDriveRule(electricPropulsionProvider.get(), driveRuleProvider.get());
    }

    private ElectricDriveRuleFactory(final Provider<ElectricPropulsionRule> electricPropulsionProvider,
                                     final Provider<OnStarEnabledCondition> driveRuleProvider) {
        // Null providers are caught only when assertions are enabled.
        assert electricPropulsionProvider != null;
        this.electricPropulsionProvider = electricPropulsionProvider;
        assert driveRuleProvider != null;
        this.driveRuleProvider = driveRuleProvider;
    }

    public static Factory<ElectricDriveRule> create(final Provider<ElectricPropulsionRule> electricPropulsionProvider,
                                                    final Provider<OnStarEnabledCondition> driveRuleProvider) {
        return new ElectricDriveRuleFactory(electricPropulsionProvider, driveRuleProvider);
    }

}
