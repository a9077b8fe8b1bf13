/*
 * Produces a MotabilityDriverRule on each get() call from the vehicle provider and a settings
 * object resolved at that moment. It runs members injection before returning the rule. The private
 * constructor leaves create as the only entry.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class MotabilityDriverRuleFactory implements Factory<MotabilityDriverRule> {

    private final MembersInjector<MotabilityDriverRule> membersInjector;

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    private final Provider<AppSettings> extraDriverRuleProvider;

    @Override
    public final MotabilityDriverRule get() {
        // The vehicle provider is passed through unchanged, so the vehicle is read live. The
        // settings instance is fixed for each rule when it is built.
        final MotabilityDriverRule motabilityDriverRule = new MotabilityDriverRule(vehicleProvider, extraDriverRuleProvider.get());
        // Members injection must come after construction, so the returned rule has it applied.
        membersInjector.injectMembers(motabilityDriverRule);
        return motabilityDriverRule;
    }

    private MotabilityDriverRuleFactory(final MembersInjector<MotabilityDriverRule> membersInjector,
                                        final Provider<OptionalValue<Vehicle>> vehicleProvider,
                                        final Provider<AppSettings> extraDriverRuleProvider) {

        // These asserts reject null arguments only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;

        assert extraDriverRuleProvider != null;
        this.extraDriverRuleProvider = extraDriverRuleProvider;
    }

    public static Factory<MotabilityDriverRule> create(final MembersInjector<MotabilityDriverRule> membersInjector,
                                                       final Provider<OptionalValue<Vehicle>> vehicleProvider,
                                                       final Provider<AppSettings> extraDriverRuleProvider) {
        return new MotabilityDriverRuleFactory(membersInjector, vehicleProvider, extraDriverRuleProvider);
    }
}
