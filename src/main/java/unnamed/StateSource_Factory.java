/*
 * Passes the VehicleServiceBase that the provider returns at each get() call into the new
 * StateSource, so each instance holds whatever object the provider yields at that moment.
 */
package unnamed;

/**
 * Builds a new StateSource on every get().
 */
public final class StateSource_Factory implements Factory<StateSource> {
    private final Provider<VehicleServiceBase> onStarVehicleProvider;

    private StateSource_Factory(Provider<VehicleServiceBase> onStarVehicleProvider) {
        // Checked only when assertions are enabled.
        assert onStarVehicleProvider != null;
        this.onStarVehicleProvider = onStarVehicleProvider;
    }

    @Override
    public final StateSource get() {
        return new StateSource(onStarVehicleProvider.get());
    }

    public static Factory<StateSource> create(Provider<VehicleServiceBase> onStarVehicleProvider) {
        return new StateSource_Factory(onStarVehicleProvider);
    }
}
