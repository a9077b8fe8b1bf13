/*
 * Builds a new VehicleInfoBlockPresenter on each get, passing it the vehicle capabilities from the
 * stored provider. Instances come only from create, which wraps that provider.
 */
package unnamed;

public final class VehicleInfoBlockPresenter_Factory implements Factory<VehicleInfoBlockPresenter> {

    private final Provider<VehicleCapabilities> vehicleStoreProvider;

    @Override
    public final VehicleInfoBlockPresenter get() {
        return new VehicleInfoBlockPresenter(
                this.vehicleStoreProvider.get());
    }

    private VehicleInfoBlockPresenter_Factory(Provider<VehicleCapabilities> vehicleStoreProvider) {
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
    }

    public static Factory<VehicleInfoBlockPresenter> create(Provider<VehicleCapabilities> vehicleStoreProvider) {
        return new VehicleInfoBlockPresenter_Factory(vehicleStoreProvider);
    }

}
