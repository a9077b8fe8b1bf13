/*
 * Makes a new LockUnlockDoorCondition on each get call. It passes the vehicle provider through and
 * resolves the OnStar condition at build time. The constructor is private, so the static create
 * method is the only way to build the factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class LockUnlockDoorConditionFactory implements Factory {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;

    @Override
    public final Object get() {
        return new LockUnlockDoorCondition(vehicleProvider, onStarProvider.get());
    }

    private LockUnlockDoorConditionFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        // These asserts reject a null provider only with assertions enabled.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<LockUnlockDoorCondition> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        return new LockUnlockDoorConditionFactory(vehicleProvider, onStarProvider);
    }
}
