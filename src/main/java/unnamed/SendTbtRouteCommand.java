/*
 * Sends a turn-by-turn route to a vehicle. The route is read from the TURN_BY_TURN preference at
 * construction and sent with the current connectivity flag. Its status is followed through a
 * SendTbtRoutePolling built from the same request id.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class SendTbtRouteCommand extends VehicleActionCommand {

    TbtRouteRequest tbtRoute;

    public SendTbtRouteCommand(CommandContext2 context) {
        super(context);
        tbtRoute = (TbtRouteRequest)context.getSerializablePreference(CommandExtra.TURN_BY_TURN);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.sendTBTRoute;
    }

    @Override
    protected final void sendRequest(String vin) {
        CallbackRemoteApi apiService = context.getServiceForVin(vin);
        // The service lookup uses the vin argument, while the request carries the vin field.
        Observable<CommandResponse2> nRx = apiService.requestSendTBTCommandRx(this.vin, tbtRoute, context.isConnected());
        executeRequest(nRx, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean z) {
        return new SendTbtRoutePolling(request.getId(), z);
    }
}
