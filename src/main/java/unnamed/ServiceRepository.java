package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Tells whether the connected-vehicle services can be reached for the selected vehicle: a vehicle
 * is selected and the session holds the OnStar scope.
 */
public final class ServiceRepository {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStarEnabled;

    public ServiceRepository(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStarEnabled) {
        this.vehicleProvider = vehicleProvider;
        this.onStarEnabled = onStarEnabled;
    }

    public final boolean isAvailable() {
        return vehicleProvider.get().isPresent() && onStarEnabled.isSatisfied();
    }
}
