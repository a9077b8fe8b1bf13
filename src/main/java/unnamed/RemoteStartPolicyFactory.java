/*
 * Supplies RemoteStartPolicy objects. create stores two providers, and get() passes the vehicle
 * provider along as it is while resolving the OnStar condition at once.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new RemoteStartPolicy on every get().
 */
public final class RemoteStartPolicyFactory implements Factory<RemoteStartPolicy> {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;

    @Override
    public final RemoteStartPolicy get() {
        // The vehicle provider goes in unresolved, so the policy reads the current vehicle each
        // time it is checked; the OnStar condition is fetched once here and stays fixed for that
        // policy.
        return new RemoteStartPolicy(vehicleProvider, onStarProvider.get());
    }

    private RemoteStartPolicyFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider is stored and
        // fails at get().
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<RemoteStartPolicy> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        return new RemoteStartPolicyFactory(vehicleProvider, onStarProvider);
    }
}
