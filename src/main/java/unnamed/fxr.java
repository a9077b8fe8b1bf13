package unnamed;

import rx.Subscription;

/**
 * A source of one value or an error (RxJava's Single) under its short name: a creates one,
 * a(subscriber) subscribes.
 */
public class fxr<T> extends rx.Single<T> {

    protected fxr(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** create */
    public static <T> fxr<T> a(OnSubscribe<T> onSubscribe) {
        return new fxr<T>(onSubscribe);
    }

    /** subscribe */
    public final Subscription a(rx.SingleSubscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }
}
