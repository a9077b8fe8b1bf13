package unnamed;

import rx.Subscriber;

/**
 * The operator that lets the one item through, or null when there is none, and fails on more
 * (Observable.singleOrDefault(null)'s operator): a command answer without a push header goes on
 * as a null header, which ResponseStatus reads as "Rejected", so its result is polled.
 */
public final class fzy<T> implements rx.Observable.Operator<T, T> {

    fzy(byte unused) {
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return new rx.internal.operators.OperatorSingle<T>(null).call(child);
    }
}
