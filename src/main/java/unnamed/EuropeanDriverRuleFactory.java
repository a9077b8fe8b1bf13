/*
 * Creates a EuropeanDriverRule on each get() call, then runs the members injector on it before
 * returning. Callers therefore receive an instance with members injection already applied.
 * Instances come only through create.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EuropeanDriverRuleFactory implements Factory<EuropeanDriverRule> {

    private final MembersInjector<EuropeanDriverRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final EuropeanDriverRule get() {
        final EuropeanDriverRule europeanDriverRule = new EuropeanDriverRule(vehicleProvider);
        // The instance must exist before members can be injected. Skipping this call would return
        // a rule without members injection applied.
        membersInjector.injectMembers(europeanDriverRule);
        return europeanDriverRule;
    }

    private EuropeanDriverRuleFactory(final MembersInjector<EuropeanDriverRule> membersInjector,
                                      final Provider<OptionalValue<Vehicle>> vehicleProvider) {

        // These assertion-based null checks run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<EuropeanDriverRule> create(final MembersInjector<EuropeanDriverRule> membersInjector,
                                                     final Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new EuropeanDriverRuleFactory(membersInjector, vehicleProvider);
    }
}
