package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a StepNotifier on each get call, then runs members injection on it. The vehicle provider
 * is passed through, so the vehicle is read each time the condition is evaluated.
 */
public final class StepNotifierFactory implements Factory {
    private final MembersInjector<StepNotifier> membersInjector;
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        StepNotifier stepNotifier = new StepNotifier(onStarProvider.get(), vehicleProvider);
        membersInjector.injectMembers(stepNotifier);
        return stepNotifier;
    }

    private StepNotifierFactory(MembersInjector<StepNotifier> membersInjector, Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<StepNotifier> create(MembersInjector<StepNotifier> membersInjector, Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new StepNotifierFactory(membersInjector, onStarProvider, vehicleProvider);
    }
}
