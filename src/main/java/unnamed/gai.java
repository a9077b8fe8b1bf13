package unnamed;

import rx.functions.Func1;

/**
 * Emits the value of a single passed through a function (Single.map's subscribe action).
 */
public final class gai<T, R> implements rx.Single.OnSubscribe<R> {
    private final rx.internal.operators.SingleOnSubscribeMap<T, R> map;

    public gai(rx.Single<T> source, Func1<? super T, ? extends R> mapper) {
        this.map = new rx.internal.operators.SingleOnSubscribeMap<T, R>(source, mapper);
    }

    @Override
    public void call(rx.SingleSubscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
