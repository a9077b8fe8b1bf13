package unnamed;

import rx.Notification;
import rx.functions.Func1;

/**
 * Observable helpers (RxJava's InternalObservableUtils); a turns a repeatWhen handler into the
 * handler that fzi.b takes.
 */
public final class gbb {

    private gbb() {
    }

    /** createRepeatDematerializer, with the completions handed to the handler as an Observable. */
    public static Func1<rx.Observable<? extends Notification<?>>, rx.Observable<?>> a(
            final Func1<? super Observable<?>, ? extends rx.Observable<?>> handler) {
        return rx.internal.util.InternalObservableUtils.createRepeatDematerializer(
                new Func1<rx.Observable<? extends Void>, rx.Observable<?>>() {
                    @Override
                    public rx.Observable<?> call(rx.Observable<? extends Void> completions) {
                        return handler.call(Observable.wrap(completions));
                    }
                });
    }
}
