package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequestState;

import java.text.ParseException;

/**
 * Base for the commands the vehicle itself carries out (door locks, remote start, horn and lights,
 * diagnostics, location, charging, hotspot, routes). The server first accepts a command and
 * reports it in progress; its result then arrives by push or by polling (VehicleRequestPoller).
 * Each step is stored on the vehicle's request record and posted as a CommandRequest2 event.
 */
public abstract class VehicleActionCommand extends BaseCommandHandler2<CommandResponse2> implements CommandCallback {

    public VehicleActionCommand(CommandContext2 context) {
        super(context);
    }

    /**
     * Sends the command. Its first answer goes to the poller's handler, which waits for the push
     * or polls while the command is in progress; errors reach onError and onFailure.
     */
    protected final void executeRequest(Observable<CommandResponse2> response, CallbackRemoteApi api) {
        VehicleRequestPoller poller = new VehicleRequestPoller(this, context.getVehicleBridge(), context.getEventBus());
        poller.api = api;
        poller.vin = vin;
        poller.responseObservable = response.e(retryHandler.createRetryFunction()).a(poller.commandHelper);
        Observable.subscribe(new VehicleRequestPoller$1(poller), poller.responseObservable.a(retryHandler.getScheduler()));
    }

    @Override
    public void onSuccess(CommandResponse2 response) {
        handleResponse(response);
    }

    /**
     * The server accepted the command: the request is stored as IN_PROGRESS under the server's
     * request id, so a push for that id finds it.
     */
    @Override
    public void inProgress(CommandResponse2 response) {
        long now = System.currentTimeMillis();
        updateRequest(VehicleRequestState.IN_PROGRESS, RequestIdParser.getRequestIdFromUrl(response.commandResponse.url), now, now, null, null, null, AuthProvider.ONSTAR);
        CommandRequest2 event = createRequest(false);
        event.details = createCommandDetails(VehicleRequestState.IN_PROGRESS);
        context.getEventBus().post(event);
    }

    /**
     * The command succeeded: the request is stored as SUCCEEDED and the success is posted.
     * Subclasses store what the vehicle sent back before calling this.
     */
    public void handleResponse(CommandResponse2 response) {
        long now = System.currentTimeMillis();
        String requestId = response != null && response.commandResponse != null ? RequestIdParser.getRequestIdFromUrl(response.commandResponse.url) : null;
        updateRequest(VehicleRequestState.SUCCEEDED, requestId, now, now, null, null, null, AuthProvider.ONSTAR);
        CommandRequest2 event = createRequest(true);
        event.details = createCommandDetails(VehicleRequestState.SUCCEEDED);
        context.getEventBus().post(event);
    }

    /**
     * Stores the command's completion time from the response on the vehicle; a time that does not
     * parse is skipped.
     */
    protected final void updateFromResponse(CommandResponse2 response) {
        Vehicle vehicle = getVehicle();
        if (response.commandResponse != null && vehicle != null) {
            try {
                storeCompletionTime(vehicle, response.commandResponse.completionTime, getCommandType().name());
            } catch (ParseException e) {
                new StringBuilder("Parse Exception with date : ").append(response.commandResponse.completionTime);
            }
        }
    }
}
