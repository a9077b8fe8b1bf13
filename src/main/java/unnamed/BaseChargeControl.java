package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Base of the controllers that send vehicle commands: over Bluetooth LE through the command
 * factory while the phone is connected to the current vehicle as its key, otherwise through the
 * vehicle service launcher. Responses to Bluetooth LE commands come back to it as a
 * {@link CommandCallback2}.
 */
public class BaseChargeControl extends CommandHandler {
    public final VehicleServiceLauncher launcher;
    public final CommandFactory commandFactory;
    private final BleDataHelper dataHelper;

    public BaseChargeControl(VehicleServiceLauncher launcher, VehicleService session, EventBus eventBus, BleDataHelper dataHelper, CommandFactory commandFactory) {
        super(session, eventBus);
        this.launcher = launcher;
        this.dataHelper = dataHelper;
        this.commandFactory = commandFactory;
    }

    /**
     * True while commands can go to the current vehicle over Bluetooth LE.
     */
    public final boolean isConnected() {
        Vehicle vehicle = session.getCurrentVehicle();
        return vehicle != null && !UrlUtils.isNullOrEmpty(vehicle.getSmrfId()) && dataHelper.isConnected(vehicle.getSmrfId());
    }
}
