/*
 * Creates a new ChargerPowerLevelRule each time get() runs, taking the propulsion rule from its
 * provider at that moment. Construction goes only through create, since the constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargerPowerLevelRuleFactory implements Factory<ChargerPowerLevelRule> {

    private final Provider<ElectricPropulsionRule> electricPropulsionProvider;

    @Override
    public final ChargerPowerLevelRule get() {
        return new ChargerPowerLevelRule(electricPropulsionProvider.get());
    }

    private ChargerPowerLevelRuleFactory(final Provider<ElectricPropulsionRule> electricPropulsionProvider) {
        // This null check runs only when Java assertions are enabled.
        assert electricPropulsionProvider != null;
        this.electricPropulsionProvider = electricPropulsionProvider;
    }

    public static Factory<ChargerPowerLevelRule> create(final Provider<ElectricPropulsionRule> electricPropulsionProvider) {
        return new ChargerPowerLevelRuleFactory(electricPropulsionProvider);
    }
}
