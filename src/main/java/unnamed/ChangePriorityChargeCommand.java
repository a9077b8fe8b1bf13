/*
 * Turns priority charging on (priority 1) or off (any other value) and confirms the change.
 * matchesPriority compares both the BLE acknowledgement and each later state value with the
 * desired on/off flag. The acknowledgement only records success or fails the command. accept,
 * reached after matches sees that recorded success, finishes the command.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class ChangePriorityChargeCommand extends VehicleCommand2 implements StateUpdateCallback, PriorityChargeListener {
    private final int priority;
    private PriorityChargeRequest priorityCommand;

    @Override
    public final boolean matches(Object value) {
        return isSucceeded();
    }

    @Override
    public final void accept(Object newState) {
        onResponse(matchesPriority((Boolean) newState));
    }

    public ChangePriorityChargeCommand(int priority, String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        this.priority = priority;
        setDetail((this.priority == 1) ? "TO_ON" : "TO_OFF");

        priorityCommand = new PriorityChargeRequest(priority, vehicleId);
        priorityCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "CHANGE_PRIORITY_CHARGE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CHANGE_PRIORITY_CHARGE;
    }

    @Override
    public final BleRequest getCommand() {
        return priorityCommand;
    }

    @Override
    public final void onResult(boolean result) {
        // The reply boolean is read as the new on/off state: with priority 1, true succeeds; with
        // priority 0, false succeeds and true fails.
        onSmrfResult(matchesPriority(result));
    }

    @Override
    public final boolean isInDesiredState() {

        return matchesPriority(VehicleStatus.getInstance().priorityCharge);
    }

    private boolean matchesPriority(Boolean state) {
        // Null never matches, so an unknown state fails.
        if (state != null) {
            boolean flag2 = this.priority == 1;
            return state.booleanValue() == flag2;
        } else
            return false;
    }
}
