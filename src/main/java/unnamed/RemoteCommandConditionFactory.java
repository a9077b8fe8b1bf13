/*
 * Feeds FeatureCondition the selected-vehicle provider itself, unresolved, and the
 * OnStarEnabledCondition resolved at each get(); it keeps nothing between calls.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new FeatureCondition on every get().
 */
public final class RemoteCommandConditionFactory implements Factory<FeatureCondition> {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;

    @Override
    public final FeatureCondition get() {
        // Handing over the provider rather than its value leaves when the vehicle is read to
        // FeatureCondition, whereas the OnStar condition is taken now.
        return new FeatureCondition(vehicleProvider, onStarProvider.get());
    }

    private RemoteCommandConditionFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<FeatureCondition> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        return new RemoteCommandConditionFactory(vehicleProvider, onStarProvider);
    }
}
