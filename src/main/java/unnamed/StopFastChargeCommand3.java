/*
 * Stops fast charging and confirms the charge state afterward. onResult sends the acknowledgement
 * to onSmrfResult, which records success or fails the command. matches takes any non-null Integer
 * once success is recorded, and accept completes the command only when that state equals 5,
 * failing it otherwise. isInDesiredState checks the current VehicleStatus charge state against the
 * same value.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class StopFastChargeCommand3 extends VehicleCommand2 implements StateUpdateCallback, StopFastChargeListener {
    private StopFastChargeRequest stopFastChargeCommand;

    @Override
    public final boolean matches(Object value) {
        return ((Integer) value) != null && isSucceeded();
    }

    @Override
    public final void accept(Object newState) {
        onResponse(isStopCharge((Integer) newState));
    }

    public StopFastChargeCommand3(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        stopFastChargeCommand = new StopFastChargeRequest(vehicleId);
        stopFastChargeCommand.setListener(this);
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    @Override
    protected final String getCommandName() {
        return "STOP_FAST_CHARGE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.STOP_FAST_CHARGE;
    }

    @Override
    public final BleRequest getCommand() {
        return stopFastChargeCommand;
    }

    @Override
    public final boolean isInDesiredState() {
        return isStopCharge(VehicleStatus.getInstance().chargeState);
    }

    private static boolean isStopCharge(Integer stopFastChargeState) {
        // Only 5 counts; null and every other state fail.
        return stopFastChargeState != null && stopFastChargeState.intValue() == 5;
    }

}
