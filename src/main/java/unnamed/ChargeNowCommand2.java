/*
 * Starts charging now and confirms it from the charge state. The acknowledgement only records
 * success or fails the command. After that, accept completes the command when the reported charge
 * state is 3 and fails it for any other value or null. isInDesiredState applies the same test to
 * VehicleStatus.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class ChargeNowCommand2 extends VehicleCommand2 implements StateUpdateCallback, ChargeNowListener {
    private ChargeNowRequest chargeNowCommand;

    @Override
    public final boolean matches(Object value) {
        return isSucceeded();
    }

    @Override
    public final void accept(Object newState) {
        onResponse(isChargeNow((Integer) newState));
    }

    public ChargeNowCommand2(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        chargeNowCommand = new ChargeNowRequest(vehicleId);
        chargeNowCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "CHARGE_NOW";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CHARGE_NOW;
    }

    @Override
    public final BleRequest getCommand() {
        return chargeNowCommand;
    }

    @Override
    public final boolean isInDesiredState() {
        return isChargeNow(VehicleStatus.getInstance().chargeState);
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    private static boolean isChargeNow(Integer state) {
        // Uses no instance field: the target is the fixed value 3, whatever the command was built
        // with.
        return state != null && state.intValue() == 3;
    }
}
