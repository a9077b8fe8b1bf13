package unnamed;

import rx.Subscriber;

/**
 * The operator that lets exactly one item through and fails on none or more (Observable.single's
 * operator); lifted after takeFirst it gives first().
 */
public final class fzy<T> implements rx.Observable.Operator<T, T> {

    fzy(byte unused) {
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return rx.internal.operators.OperatorSingle.<T>instance().call(child);
    }
}
