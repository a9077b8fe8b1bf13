package unnamed;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * The operator that continues with another observable when the source fails (RxJava's
 * OperatorOnErrorResumeNextViaFunction); with an fzw$1 it is onErrorReturn.
 */
public final class fzw<T> implements rx.Observable.Operator<T, T> {
    private final rx.internal.operators.OperatorOnErrorResumeNextViaFunction<T> operator;

    public fzw(Func1<? super Throwable, ? extends rx.Observable<? extends T>> resumeFunction) {
        this.operator = new rx.internal.operators.OperatorOnErrorResumeNextViaFunction<T>(resumeFunction);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
