/*
 * Builds a VehicleDescriptionPresenter on each get through the one-argument constructor. The
 * result has vehicle capabilities but no vehicle holder, so it serves setVehicle rather than
 * refresh.
 */
package unnamed;

public final class VehicleDescriptionPresenter_Factory implements Factory<VehicleDescriptionPresenter> {

    private final Provider<VehicleCapabilities> vehicleStoreProvider;

    @Override
    public final VehicleDescriptionPresenter get() {
        return new VehicleDescriptionPresenter(this.vehicleStoreProvider.get());
    }

    private VehicleDescriptionPresenter_Factory(Provider<VehicleCapabilities> vehicleStoreProvider) {
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
    }

    public static Factory<VehicleDescriptionPresenter> create(Provider<VehicleCapabilities> vehicleStoreProvider) {
        return new VehicleDescriptionPresenter_Factory(vehicleStoreProvider);
    }

}
