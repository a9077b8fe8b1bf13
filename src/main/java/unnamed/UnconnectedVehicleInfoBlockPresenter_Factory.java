/*
 * Makes UnconnectedVehicleInfoBlockPresenter objects through create(), as the constructor is
 * private; each presenter starts with no vehicle, view or listener set.
 */
package unnamed;

/**
 * Returns a new presenter on each get(), so each UnconnectedVehicleInfoBlock gets its own state.
 */
public final class UnconnectedVehicleInfoBlockPresenter_Factory implements Factory<UnconnectedVehicleInfoBlockPresenter> {

    private final Provider<VehicleCapabilities> vehicleStoreProvider;

    @Override
    public final UnconnectedVehicleInfoBlockPresenter get() {
        // The capabilities provider is asked on every get(), so whether presenters share one
        // VehicleCapabilities rests on that provider.
        return new UnconnectedVehicleInfoBlockPresenter(this.vehicleStoreProvider.get());
    }

    private UnconnectedVehicleInfoBlockPresenter_Factory(Provider<VehicleCapabilities> vehicleStoreProvider) {
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
    }

    public static Factory<UnconnectedVehicleInfoBlockPresenter> create(Provider<VehicleCapabilities> vehicleStoreProvider) {
        return new UnconnectedVehicleInfoBlockPresenter_Factory(vehicleStoreProvider);
    }
}
