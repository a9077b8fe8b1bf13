/*
 * Adds nothing to BaseChargeControl; ChargeControllerFactory builds it with its five dependencies.
 */
package unnamed;

public final class ChargeController extends BaseChargeControl {
    public ChargeController(VehicleServiceLauncher launcher, VehicleService vehicleStore, EventBus eventBus, BleDataHelper dataHelper, CommandFactory commandFactory) {
        super(launcher, vehicleStore, eventBus, dataHelper, commandFactory);
    }
}
