/*
 * Builds a new SupportedMakesRule on each get() call, resolving account state from its provider at
 * that moment. The private constructor leaves create as the only entry, and the assert catches a
 * null provider when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class SupportedMakesRuleFactory implements Factory<SupportedMakesRule> {

    private final Provider<VehicleDataService> accountStateProvider;

    @Override
    public final SupportedMakesRule get() {
        return new SupportedMakesRule(accountStateProvider.get());
    }

    private SupportedMakesRuleFactory(Provider<VehicleDataService> accountStateProvider) {
        assert accountStateProvider != null;
        this.accountStateProvider = accountStateProvider;
    }

    public static Factory<SupportedMakesRule> create(Provider<VehicleDataService> accountStateProvider) {
        return new SupportedMakesRuleFactory(accountStateProvider);
    }
}
