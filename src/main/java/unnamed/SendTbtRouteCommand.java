package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class SendTbtRouteCommand extends VehicleActionCommand {

    TbtRouteRequest tbtRoute;

    public SendTbtRouteCommand(CommandContext2 context) {
        super(context);
        // The route is read once, at construction. The cast fails if the stored preference is of
        // another type.
        tbtRoute = (TbtRouteRequest)context.getSerializablePreference(CommandExtra.TURN_BY_TURN);
    }

    @Override
    protected final VehicleCommand getCommand() {
        return VehicleCommand.sendTBTRoute;
    }

    @Override
    protected final void sendCommand(String vin) {
        CallbackRemoteApi apiService = commandContext.getServiceForVin(vin);
        // The service comes from the vin argument, while the request carries the vin field.
        fxn<CommandResponse2> nRx = apiService.requestSendTBTCommandRx(this.vin, tbtRoute, commandContext.isConnected());
        executeRequest(nRx, apiService);
    }

    @Override
    protected final CommandRequest2 createPollingTask(boolean z) {
        return new SendTbtRoutePolling(request.getId(), z);
    }
}
