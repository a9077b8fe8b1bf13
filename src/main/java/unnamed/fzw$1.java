package unnamed;

import rx.functions.Func1;

/**
 * Turns an error into an observable of the one value the given function makes of it, for fzw
 * (onErrorReturn).
 */
public final class fzw$1<T> implements Func1<Throwable, rx.Observable<T>> {
    private final Func1<? super Throwable, ? extends T> resumeFunction;

    public fzw$1(Func1<? super Throwable, ? extends T> resumeFunction) {
        this.resumeFunction = resumeFunction;
    }

    @Override
    public rx.Observable<T> call(Throwable error) {
        return rx.Observable.just((T) resumeFunction.call(error));
    }
}
