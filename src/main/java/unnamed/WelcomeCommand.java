/*
 * Sends the welcome request and maps its reply status. Statuses 0 and 1 complete the command as a
 * success, 2 takes the shared retry path with reject code 2, and other statuses are not acted on
 * here.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class WelcomeCommand extends VehicleCommand2 implements WelcomeListener {
    private WelcomeRequest welcomeCommand;

    public WelcomeCommand(String vehicleId, CommandTransport transport) {
        // Passes the retry byte 0 explicitly; the two-argument constructor passes the same value.
        super(vehicleId, transport, (byte) 0);

        welcomeCommand = new WelcomeRequest(vehicleId);
        welcomeCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "WELCOME";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.WELCOME_MODE;
    }

    @Override
    public final BleRequest getCommand() {
        return welcomeCommand;
    }

    @Override
    public final void onWelcomeResult(int status) {
        switch (status) {
            case 0:
            case 1:
                onResponse(true);
                return;
            case 2:
                retry(2);
                break;
        }
    }
}
