/*
 * Builds a HungarySpainDriverRule each time get() runs and applies members injection before
 * returning it. create is the only way to build the factory, since the constructor is private.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HungarySpainDriverRuleFactory implements Factory<HungarySpainDriverRule> {

    private final MembersInjector<HungarySpainDriverRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final HungarySpainDriverRule get() {
        // The rule gets the vehicle provider itself, so it reads the current vehicle at each
        // isAllowed call.
        final HungarySpainDriverRule hungarySpainDriverRule = new HungarySpainDriverRule(vehicleProvider);
        membersInjector.injectMembers(hungarySpainDriverRule);
        return hungarySpainDriverRule;
    }

    private HungarySpainDriverRuleFactory(final MembersInjector<HungarySpainDriverRule> membersInjector,
                                          final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These null checks run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<HungarySpainDriverRule> create(final MembersInjector<HungarySpainDriverRule> membersInjector,
                                                         final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new HungarySpainDriverRuleFactory(membersInjector, vehicleProvider);
    }
}
