/*
 * Returns a new HotspotSupportedCondition on each get call. The OnStar condition is resolved at
 * build time, and the vehicle provider is passed through for later lookups. The private
 * constructor makes create the only entry point.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class HotspotSupportedConditionFactory implements Factory {
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        return new HotspotSupportedCondition(onStarProvider.get(), vehicleProvider);
    }

    private HotspotSupportedConditionFactory(Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // A null provider fails these asserts only when assertions are enabled.
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<HotspotSupportedCondition> create(Provider<OnStarEnabledCondition> onStarProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new HotspotSupportedConditionFactory(onStarProvider, vehicleProvider);
    }
}
