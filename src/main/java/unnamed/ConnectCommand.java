/*
 * Sends a connect request for a vehicle or, when a token is still required, posts an EmptyHolderC
 * event instead of calling the service. The remote call's observable is switched onto the retry
 * handler's scheduler and subscribed with a listener that ignores values and completion. It
 * forwards only token-required service errors to this command's onError.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.ErrorType;

public class ConnectCommand extends VehicleActionCommand {
	private static final String TAG = ConnectCommand.class.getName();


	public ConnectCommand(final CommandContext2 commandContext) {
		super(commandContext);
	}

	@Override
	protected final VehicleCommand getCommandType() {
		return VehicleCommand.vehicleConnect;
	}

	@Override
	protected final void sendRequest(final String vin) {
		// tokenRequired is inherited state; when it is set, no network call is made.
		if (tokenRequired) {
			context.getEventBus().post(new CommandWrappers.EmptyHolderC());
		} else {
			final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
			final Observable rawObs = remoteApi.connectRx(this.vin);
			Observable obs = rawObs.a(retryHandler.getScheduler());
			Observable.subscribe(new Subscriber2() {
				@Override
				public final void onCompleted() { }
				@Override
				public final void onError(Throwable e) {
					// Only a token-required service error is forwarded; other errors are ignored
					if (e instanceof ServiceErrorException) {
						ErrorResponse err = ((ServiceErrorException) e).getResponse();
						if (err.errorType == ErrorType.tokenRequired) {
							String tag = ConnectCommand.TAG;
							ConnectCommand.this.onError(err);
						}
					}
				}
				@Override
				public final void onNext(Object t) { }
			}, obs);
		}
	}

	@Override
	protected final CommandRequest2 createRequest(boolean complete)
	{
		return new ConnectRecord(this.request.getId(), complete);
	}
}
