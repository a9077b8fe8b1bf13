/*
 * Creates a EuropeanPersonalDriverRule on each get() call and applies the members injector to it
 * before handing it out. Only create can build this factory, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EuropeanPersonalDriverRuleFactory implements Factory<EuropeanPersonalDriverRule> {

    private final MembersInjector<EuropeanPersonalDriverRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final EuropeanPersonalDriverRule get() {
        // Passing the provider rather than a vehicle lets the rule see whichever vehicle is
        // current when isAllowed runs.
        final EuropeanPersonalDriverRule europeanPersonalDriverRule = new EuropeanPersonalDriverRule(vehicleProvider);
        membersInjector.injectMembers(europeanPersonalDriverRule);
        return europeanPersonalDriverRule;
    }

    private EuropeanPersonalDriverRuleFactory(final MembersInjector<EuropeanPersonalDriverRule> membersInjector,
                                              final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These asserts reject null arguments only when assertions are enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<EuropeanPersonalDriverRule> create(final MembersInjector<EuropeanPersonalDriverRule> membersInjector, final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new EuropeanPersonalDriverRuleFactory(membersInjector, vehicleProvider);
    }
}
