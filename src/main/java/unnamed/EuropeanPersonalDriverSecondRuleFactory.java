/*
 * Builds a EuropeanPersonalDriverSecondRule on every get() call, then runs members injection on it
 * before returning, so the caller never receives an uninjected instance. Creation goes only
 * through create.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EuropeanPersonalDriverSecondRuleFactory implements Factory<EuropeanPersonalDriverSecondRule> {

    private final MembersInjector<EuropeanPersonalDriverSecondRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final EuropeanPersonalDriverSecondRule get() {
        // The vehicle provider is passed unchanged, so the rule reads the vehicle at check time,
        // not when the factory runs.
        final EuropeanPersonalDriverSecondRule europeanPersonalDriverSecondRule = new EuropeanPersonalDriverSecondRule(vehicleProvider);
        // Injection has to follow construction. Returning before this call would skip members
        // injection.
        membersInjector.injectMembers(europeanPersonalDriverSecondRule);
        return europeanPersonalDriverSecondRule;
    }

    private EuropeanPersonalDriverSecondRuleFactory(final MembersInjector<EuropeanPersonalDriverSecondRule> membersInjector,
                                                    final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These asserts fire only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<EuropeanPersonalDriverSecondRule> create(final MembersInjector<EuropeanPersonalDriverSecondRule> membersInjector,
                                                                   final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new EuropeanPersonalDriverSecondRuleFactory(membersInjector, vehicleProvider);
    }
}
