package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction;

import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Hears the SDK's command responses on the app's bus, on the main thread, and hands them to the
 * commands waiting for them.
 */
public final class VehicleCommandEventHandler {
    public final EventBus eventBus;
    private final PublishSubject<BleCommandResponse> responses = PublishSubject.create();

    public VehicleCommandEventHandler(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    public void onEventMainThread(BleCommandResponse response) {
        responses.onNext(response);
    }

    /**
     * The responses to commands of the action from now on, up to the one that ends the command.
     */
    Observable<BleCommandResponse> responsesTo(final CommandAction action) {
        return Observable.wrap(responses.filter(new Func1<BleCommandResponse, Boolean>() {
            @Override
            public Boolean call(BleCommandResponse response) {
                return response.action == action;
            }
        }).takeUntil(new Func1<BleCommandResponse, Boolean>() {
            @Override
            public Boolean call(BleCommandResponse response) {
                return response.state == CommandState.success || response.state == CommandState.failure;
            }
        }));
    }
}
