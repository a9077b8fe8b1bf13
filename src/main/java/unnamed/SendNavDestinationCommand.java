/*
 * Sends a stored navigation destination to a vehicle. The constructor reads the destination from
 * the context's NAV preference, and sendRequest sends it along with the current connectivity flag.
 * createRequest yields a SendNavDestinationPolling for the same request id.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class SendNavDestinationCommand extends VehicleActionCommand {

    NavDestinationData navDestination;

    public SendNavDestinationCommand(CommandContext2 commandContext) {
        super(commandContext);
        // The destination is read once here, and sendRequest uses this field rather than reading
        // the preference again.
        navDestination = (NavDestinationData)commandContext.getSerializablePreference(CommandExtra.NAV);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.sendNavDestination;
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        Observable<CommandResponse2> nRx = apiService.requestSendNavDestinationCommandRx(this.vin, navDestination,
                context.isConnected());
        executeRequest(nRx, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SendNavDestinationPolling(request.getId(), z);
    }
}
