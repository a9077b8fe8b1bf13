/*
 * Action that routes each Throwable by type: service errors and failures go to the callback with
 * their response, and other service exceptions are posted on the bus as events.
 */
package unnamed;

import rx.functions.Action1;

public final class ErrorResponseDispatcher implements Action1<Throwable> {
    protected OptInResultCallback observer;
    protected EventBus subscriber;

    public ErrorResponseDispatcher(OptInResultCallback observer, EventBus subscriber) {
        this.observer = observer;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Throwable throwable) {
        if (throwable instanceof ServiceErrorException) {
            ErrorResponse errorResponse = ((ServiceErrorException) throwable).getResponse();
            observer.onError(errorResponse);
        } else if (throwable instanceof ServiceFailureException) {
            OptInResponse failureResponse = ((ServiceFailureException) throwable).getResponse();
            observer.onFailure(failureResponse);
        } else if (throwable instanceof ServiceException) {
            // Checks run in order, so the first matching type wins; a throwable that is not a
            // ServiceException is not handled at all.
            subscriber.post(new ServiceExceptionEvent((ServiceException) throwable));
        }
    }
}
