/*
 * Builds a new CommandsAvailableCondition on each get call. It hands over the vehicle provider
 * itself, but resolves the OnStar condition from its provider at build time. The constructor is
 * private, so the static create method is the only way to get the factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class CommandsAvailableConditionFactory implements Factory {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;

    @Override
    public final Object get() {
        return new CommandsAvailableCondition(vehicleProvider, onStarProvider.get());
    }

    private CommandsAvailableConditionFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        // These asserts reject a null provider only when assertions are enabled.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<CommandsAvailableCondition> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        return new CommandsAvailableConditionFactory(vehicleProvider, onStarProvider);
    }
}
