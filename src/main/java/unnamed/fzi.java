package unnamed;

import rx.Notification;
import rx.functions.Func1;

/**
 * Resubscribes to a source when its handler says so (RxJava's OnSubscribeRedo); b is repeat.
 */
public final class fzi {

    private fzi() {
    }

    /** repeat, driven by a handler from gbb.a (repeatWhen). */
    public static <T> Observable<T> b(rx.Observable<T> source,
            Func1<? super rx.Observable<? extends Notification<?>>, ? extends rx.Observable<?>> handler) {
        return Observable.wrap(rx.internal.operators.OnSubscribeRedo.repeat(source, handler));
    }
}
