package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * The selected vehicle of the data store, looked up on each get().
 */
public final class VehicleDataCallbacks$1 implements Provider<OptionalValue<Vehicle>> {
    private final VehicleDataService session;

    public VehicleDataCallbacks$1(VehicleDataService session) {
        this.session = session;
    }

    @Override
    public final OptionalValue<Vehicle> get() {
        Vehicle vehicle = session.getCurrentVehicle();
        return vehicle != null ? OptionalValue.of(vehicle) : OptionalValue.<Vehicle>empty();
    }
}
