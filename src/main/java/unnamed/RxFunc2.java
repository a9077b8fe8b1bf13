package unnamed;

/**
 * A function of two arguments (RxJava's Func2).
 */
public interface RxFunc2<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {
}
