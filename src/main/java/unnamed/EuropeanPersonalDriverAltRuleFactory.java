/*
 * Builds a EuropeanPersonalDriverAltRule on each get() call and passes it through the members
 * injector before returning it, so callers see only injected instances. The private constructor
 * leaves create as the single way to obtain this factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class EuropeanPersonalDriverAltRuleFactory implements Factory<EuropeanPersonalDriverAltRule> {

    private final MembersInjector<EuropeanPersonalDriverAltRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final EuropeanPersonalDriverAltRule get() {
        // The rule receives the provider itself, so it reads the current vehicle whenever
        // isAllowed runs.
        final EuropeanPersonalDriverAltRule europeanPersonalDriverAltRule = new EuropeanPersonalDriverAltRule(vehicleProvider);
        membersInjector.injectMembers(europeanPersonalDriverAltRule);
        return europeanPersonalDriverAltRule;
    }

    private EuropeanPersonalDriverAltRuleFactory(final MembersInjector<EuropeanPersonalDriverAltRule> membersInjector,
                                                 final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These null checks apply only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<EuropeanPersonalDriverAltRule> create(final MembersInjector<EuropeanPersonalDriverAltRule> membersInjector,
                                                                final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new EuropeanPersonalDriverAltRuleFactory(membersInjector, vehicleProvider);
    }
}
