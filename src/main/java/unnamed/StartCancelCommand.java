/*
 * Cancels a remote start and confirms that the engine state is off. The acknowledgement goes to
 * onSmrfResult, which records success or fails the command. matches accepts a state value only
 * when that success is recorded and the value is off. accept then completes the command,
 * succeeding for off and failing for on or null. isInDesiredState checks VehicleStatus the same
 * way.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class StartCancelCommand extends VehicleCommand2 implements StateUpdateCallback, RemoteStartListener {
    private static final Boolean OFF = Boolean.FALSE;
    private RemoteStartRequest startCancelCommand;

    @Override
    public final boolean matches(Object value) {
        Boolean state = (Boolean) value;
        return isSucceeded() && matchesOff(state);
    }

    @Override
    public final void accept(Object newState) {
        onResponse(matchesOff((Boolean) newState));
    }

    public StartCancelCommand(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        startCancelCommand = RemoteStartRequest.create(0, vehicleId);
        startCancelCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "START_CANCEL";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CANCEL_REMOTE_START;
    }

    @Override
    public final BleRequest getCommand() {
        return startCancelCommand;
    }

    @Override
    public final boolean isInDesiredState() {
        return matchesOff(VehicleStatus.getInstance().remoteStartOn);
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    private static boolean matchesOff(Boolean state) {
        // Compares by reference with Boolean.FALSE, which is the instance that autoboxing and
        // Boolean.valueOf give for false.
        return state != null && OFF == state;
    }
}
