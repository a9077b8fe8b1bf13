/*
 * Builds an OnStarCondition on each get(). It combines the OnStar-enabled condition with the
 * selected-vehicle provider.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class OnStarConditionFactory implements Factory<OnStarCondition> {
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final OnStarCondition get() {
        // The enabled condition is taken from its provider once, now. The vehicle provider itself
        // is passed, so the selected vehicle is read again on every isSatisfied() call, and a
        // later vehicle change is seen.
        return new OnStarCondition(onStarProvider.get(), vehicleProvider);
    }

    private OnStarConditionFactory(Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<OnStarCondition> create(Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new OnStarConditionFactory(onStarProvider, vehicleProvider);
    }
}
