package unnamed;

import com.gm.gmoc.vehicle.client.model.Vehicle;

/**
 * The owner-centre vehicles of demo mode, answered on the device: the demo account has one
 * connected vehicle, a Chevrolet Volt whose remote commands and charging the demo vehicle API
 * answers. A vehicle added is answered as stored but not kept.
 */
public final class DemoVehicleDataSource implements VehicleDataSource {
    private static final String DEMO_VIN = "1G1RC6S5XHU100000";

    private static Vehicle demoVehicle() {
        Vehicle vehicle = new Vehicle();
        vehicle.vehicleId = "demo-" + DEMO_VIN;
        vehicle.vin = DEMO_VIN;
        vehicle.year = 2017;
        vehicle.make = "Chevrolet";
        vehicle.model = "Volt";
        return vehicle;
    }

    @Override
    public final void loadVehicles(VehicleListCallback callback) {
        callback.onVehiclesLoaded(new Vehicle[] {demoVehicle()});
    }

    @Override
    public final void loadData(String vehicleId, DataCallback callback) {
        callback.onVehicleLoaded(demoVehicle());
    }

    @Override
    public final void addVehicle(Vehicle vehicle, DataCallback callback) {
        vehicle.vehicleId = "demo-" + vehicle.vin;
        callback.onVehicleLoaded(vehicle);
    }
}
