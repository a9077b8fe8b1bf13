package unnamed;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Emits whether any item meets the predicate, or returnOnEmpty when none comes (RxJava's
 * OperatorAny, the operator of exists).
 */
public final class PredicateOperator<T> implements rx.Observable.Operator<Boolean, T> {
    private final rx.internal.operators.OperatorAny<T> operator;

    public PredicateOperator(Func1<? super T, Boolean> predicate, boolean returnOnEmpty) {
        this.operator = new rx.internal.operators.OperatorAny<T>(predicate, returnOnEmpty);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Boolean> child) {
        return operator.call(child);
    }
}
