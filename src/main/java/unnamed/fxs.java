package unnamed;

/**
 * Receives the one value or the error of an fxr (RxJava's SingleSubscriber): a(value) is
 * onSuccess, a(error) is onError.
 */
public abstract class fxs<T> extends rx.SingleSubscriber<T> {

    /** onSuccess */
    public abstract void a(T value);

    /** onError */
    public abstract void a(Throwable error);

    @Override
    public final void onSuccess(T value) {
        a(value);
    }

    @Override
    public final void onError(Throwable error) {
        a(error);
    }
}
