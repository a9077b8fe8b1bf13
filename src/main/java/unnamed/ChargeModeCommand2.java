/*
 * Switches the charge mode and completes only once the vehicle reports that mode. onResult passes
 * the BLE acknowledgement to onSmrfResult, which records success or fails the command. matches
 * then accepts any state value once success is recorded, and accept finishes the command by
 * comparing the reported mode with the requested one. isInDesiredState checks the current
 * VehicleStatus the same way.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class ChargeModeCommand2 extends VehicleCommand2 implements StateUpdateCallback, ChargeModeListener {
    private final int chargeMode;
    private ChargeModeRequest chargeModeCommand;

    @Override
    public final boolean matches(Object value) {
        return isSucceeded();
    }

    @Override
    public final void accept(Object newState) {
        onResponse(matchesMode((Integer) newState));
    }

    public ChargeModeCommand2(int chargeMode, String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        this.chargeMode = chargeMode;

        // Modes 1 to 3 get labels for the metric detail; any other mode leaves the detail empty.
        String chargeModeString = "";

        switch (this.chargeMode) {
            case 1:
                chargeModeString = "TO_IMMEDIATE";
                break;

            case 2:
                chargeModeString = "TO_DEPARTURE";
                break;

            case 3:
                chargeModeString = "TO_DEPARTURE&RATE";
                break;
        }

        setDetail(chargeModeString);

        chargeModeCommand = new ChargeModeRequest(chargeMode, vehicleId);
        chargeModeCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "CHARGE_MODE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_MODE;
    }

    @Override
    public final BleRequest getCommand() {
        return chargeModeCommand;
    }

    @Override
    public final boolean isInDesiredState() {
        return matchesMode(VehicleStatus.getInstance().chargeMode);
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    private boolean matchesMode(Integer mode) {
        // A null mode fails; for example, with a requested mode of 3, a reported 3 succeeds and a
        // reported 1 fails.
        return mode != null && mode.intValue() == this.chargeMode;
    }
}
