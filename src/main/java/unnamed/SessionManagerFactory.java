/*
 * Creates SessionManagers through the single create entry point. The vehicle provider itself is
 * passed on, while the OnStar condition is taken from its provider once per get(). A manager
 * therefore keeps that one condition but reads the selected vehicle anew on every check.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new SessionManager on every get(); the selected vehicle is read through its provider
 * whenever the manager is asked.
 */
public final class SessionManagerFactory implements Factory<SessionManager> {
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;

    private SessionManagerFactory(Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<OnStarEnabledCondition> onStarEnabledConditionProvider) {
        // Checked only when assertions are enabled; without them a null provider is stored and
        // fails on first use.
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert onStarEnabledConditionProvider != null;
        this.onStarEnabledConditionProvider = onStarEnabledConditionProvider;
    }

    @Override
    public final SessionManager get() {
        return new SessionManager(selectedVehicleProvider, onStarEnabledConditionProvider.get());
    }

    public static Factory<SessionManager> create(Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<OnStarEnabledCondition> onStarEnabledConditionProvider) {
        return new SessionManagerFactory(selectedVehicleProvider, onStarEnabledConditionProvider);
    }
}
