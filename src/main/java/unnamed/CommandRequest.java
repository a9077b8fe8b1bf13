/*
 * Bundles everything one command needs: the transport, the callback, the payload, and the current
 * vehicle's SMRF id, VIN and account key as they stand at construction.
 */
package unnamed;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.Vehicle;

public final class CommandRequest<T> {
    public BleCommandServiceHelper transport;
    public AccountKey accountKey;
    CommandCallback2 callback;
    public T payload;
    public String smrfId;
    private VehicleService vehicleStore;
    public String vin;

    public CommandRequest(BleCommandServiceHelper transport, CommandCallback2 callback, VehicleService vehicleStore, T payload) {
        this.transport = transport;
        this.callback = callback;
        this.vehicleStore = vehicleStore;
        this.payload = payload;
        Vehicle vehicle = this.vehicleStore.getCurrentVehicle();
        // With no current vehicle, the SMRF id and the VIN become empty strings rather than null.
        this.smrfId = vehicle != null ? vehicle.getSmrfId() : "";
        Vehicle currentVehicle = this.vehicleStore.getCurrentVehicle();
        this.vin = currentVehicle != null ? currentVehicle.getVin() : "";
        this.accountKey = this.vehicleStore.getAccountKey();
    }
}
