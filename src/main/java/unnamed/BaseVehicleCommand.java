/*
 * Supplies the shared success path for commands whose response arrives as one typed value.
 * subscribe moves the response onto the retry handler's scheduler and routes it to onSuccess,
 * while errors go to an ErrorResponseDispatcher built from this command and the event bus.
 * onSuccess marks the request succeeded, stamps the vehicle's completion time, then posts a
 * completed record from the subclass's createRequest with SUCCEEDED details.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequestState;
import rx.functions.Action1;

public abstract class BaseVehicleCommand<ResponseT> extends BaseCommandHandler2<ResponseT> {

    public BaseVehicleCommand(CommandContext2 s) {
        super(s);
    }


    @Override
    public void onSuccess(ResponseT response) {
        // Request state and vehicle completion time are both updated before the event is posted.
        markSucceeded();
        updateVehicleState();
        CommandRequest2 rec = createRequest(true);
        rec.details = createCommandDetails(VehicleRequestState.SUCCEEDED);
        context.getEventBus().post(rec);
    }

    protected final void subscribe(final Observable<ResponseT> observable) {
        observable.observeOn(retryHandler.getScheduler())
                .subscribe(new Action1<ResponseT>() {
                    @Override
                    public final void call(ResponseT response) {
                        BaseVehicleCommand.this.onSuccess(response);
                    }
                }, new ErrorResponseDispatcher(this, context.getEventBus()));
    }

    protected final void markSucceeded() {
        // Start and end times both take the current clock, so a success is recorded as ending at
        // the moment it is noted.
        updateRequest(VehicleRequestState.SUCCEEDED, null, System.currentTimeMillis(), System.currentTimeMillis(), null, null, null, AuthProvider.ONSTAR);
    }

    protected final void updateVehicleState() {
        final VehicleService vehicleService = context.getVehicleBridge();
        final Vehicle vehicle = getVehicle();
        // Without a matching vehicle the completion time is skipped, but onSuccess still posts the
        // success event.
        if (vehicle != null) {
            vehicleService.applyCompletionTime(createCompletionTime(System.currentTimeMillis(), reportFailure()), vehicle);
        }
    }

    /**
     * Each subclass returns its command name here, which goes into createCompletionTime with the
     * current time.
     */
    protected abstract String reportFailure();
}
