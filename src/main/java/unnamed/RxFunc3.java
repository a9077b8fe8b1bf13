package unnamed;

/**
 * A function of three arguments (RxJava's Func3).
 */
public interface RxFunc3<T1, T2, T3, R> extends rx.functions.Func3<T1, T2, T3, R> {
}
