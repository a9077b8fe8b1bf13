/*
 * Starts the vehicle remotely and confirms that the engine state is on. The acknowledgement only
 * records success or fails the command through onSmrfResult. matches takes a state value once
 * success is recorded and the value is the Boolean.TRUE instance. accept then passes the reported
 * value on as the outcome, so true succeeds and false or null fails. isInDesiredState compares
 * VehicleStatus the same way.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class StartCommand2 extends VehicleCommand2 implements StateUpdateCallback, RemoteStartListener {
    private static final Boolean ON = Boolean.TRUE;
    private RemoteStartRequest startCommand;

    @Override
    public final boolean matches(Object value) {
        boolean state = (Boolean) value != null && isSucceeded();
        return state && ON == value;
    }

    @Override
    public final void accept(Object newState) {
        Boolean startState = (Boolean) newState;
        if (startState != null) {
            onResponse(startState);
        } else {
            onResponse(false);
        }
    }

    public StartCommand2(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        // Mode 1, against 0 in StartCancelCommand.
        startCommand = RemoteStartRequest.create(1, vehicleId);
        startCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "START";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.REMOTE_START;
    }

    @Override
    public final BleRequest getCommand() {
        return startCommand;
    }

    @Override
    public final void onResult(boolean result) {
        onSmrfResult(result);
    }

    @Override
    public final boolean isInDesiredState() {
        return ON == VehicleStatus.getInstance().remoteStartOn;
    }
}
