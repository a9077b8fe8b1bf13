/*
 * Changes the charge limit in two phases. The BLE reply arrives in onResult and goes to
 * onSmrfResult, which only records success or fails the command. A later state value passes
 * matches only once that success is recorded, and accept then completes or fails the command by
 * comparing the new limit with the requested one. isInDesiredState applies the same comparison to
 * the current VehicleStatus.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class ChangeChargeLimitCommand extends VehicleCommand2 implements StateUpdateCallback, ChargeLimitListener {
    private ChargeLimitRequest chargeLimitCommand;
    private final int chargeLimit;

    @Override
    public final boolean matches(Object value) {
        return isSucceeded();
    }

    @Override
    public final void accept(Object newState) {
        onResponse(matchesLimit((Integer) newState));
    }

    public ChangeChargeLimitCommand(int chargeLimit, String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        this.chargeLimit = chargeLimit;

        // Only limits 1 and 2 get a label; any other value leaves the metric detail empty.
        String chargeLimitString = "";
        switch (this.chargeLimit) {
            case 1:
                chargeLimitString = "TO_NO_REDUCTION";
                break;

            case 2:
                chargeLimitString = "TO_REDUCTION_CHARGE_LEVEL_1";
                break;
        }
        setDetail(chargeLimitString);

        chargeLimitCommand = new ChargeLimitRequest(chargeLimit, vehicleId);
        chargeLimitCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "CHANGE_CHARGE_LIMIT";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_LIMIT;
    }

    @Override
    public final BleRequest getCommand() {
        return chargeLimitCommand;
    }

    @Override
    public final boolean isInDesiredState() {
        return matchesLimit(VehicleStatus.getInstance().chargeLimit);
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    private boolean matchesLimit(Integer limit) {
        // Null never matches; otherwise the Integer is unboxed, so with a requested limit of 2 a
        // reported 2 gives true and a reported 1 gives false.
        return limit != null && this.chargeLimit == limit;
    }
}
