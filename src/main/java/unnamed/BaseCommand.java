/*
 * Holds the request a command was built from. When subscribed to a stream of BLE responses, it
 * wraps each response with that request in a KeypassCommandResult and hands it to the request's
 * callback. Errors reach the same callback inside an Observable. Subclasses only pass the request
 * up.
 */
package unnamed;

public abstract class BaseCommand<T> implements BleCommandSource {
    private static final String TAG = BaseCommand.class.getName();
    public CommandRequest<T> request;

    public BaseCommand(CommandRequest<T> request) {
        this.request = request;
    }

    @Override
    public final void subscribe(Observable<BleCommandResponse> responses) {
        Observable.subscribe(new Subscriber2() {
            @Override
            public final void onNext(Object obj) {
                BleCommandResponse response = (BleCommandResponse) obj;
                // Each result is paired with this command's own request, so the callback can tell
                // which request a response answers.
                BaseCommand.this.request.callback.onResponse(Observable.just(new KeypassCommandResult(response, BaseCommand.this.request)));
            }

            @Override
            public final void onError(Throwable e) {
                String tag = BaseCommand.TAG;
                new StringBuilder("onBleCommandResponse Observable onError: exception: ").append(e.getMessage());
                BaseCommand.this.request.callback.onResponse(Observable.<KeypassCommandResult>a(e));
            }

            @Override
            public final void onCompleted() {
            }
        }, responses);
    }
}
