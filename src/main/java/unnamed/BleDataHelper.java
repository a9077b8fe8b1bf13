package unnamed;

/**
 * Answers the app's questions about a vehicle's phone-as-key state, by SMRF id, from the SDK's
 * store and its command manager.
 */
public final class BleDataHelper {
    private final BleDataSource dataSource = new BleDataSource(SmrfSdk.application);

    /**
     * The vehicle confirmed a key this phone holds.
     */
    public boolean isPaired(String smrfId) {
        SmrfVehicle vehicle = dataSource.findBy("smrfId", smrfId);
        return vehicle != null && vehicle.paired && vehicle.key != null;
    }

    /**
     * The vehicle has a key registered for this phone.
     */
    public boolean isKeyRegistered(String smrfId) {
        SmrfVehicle vehicle = dataSource.findBy("smrfId", smrfId);
        return vehicle != null && vehicle.paired;
    }

    /**
     * The key is stored and in use by a command session now.
     */
    public boolean isKeyStored(String smrfId) {
        SmrfVehicle vehicle = dataSource.findBy("smrfId", smrfId);
        return vehicle != null && vehicle.paired && vehicle.key != null && vehicle.keyActive;
    }

    /**
     * Commands can go to the vehicle over Bluetooth LE now.
     */
    public boolean isConnected(String smrfId) {
        SmrfVehicle vehicle = dataSource.findBy("smrfId", smrfId);
        return vehicle != null && vehicle.paired && vehicle.connected;
    }

    /**
     * The phone acts as the vehicle's key (KeyPass) now.
     */
    public boolean isKeyPass(String smrfId) {
        return isConnected(smrfId);
    }

    /**
     * A command to the vehicle is on its way over Bluetooth LE.
     */
    public boolean isInProgress(String smrfId) {
        VehicleCommandManager manager = DaggerSdkComponent.currentCommandManager();
        return manager != null && smrfId.equalsIgnoreCase(manager.smrfId) && manager.isBusy();
    }
}
