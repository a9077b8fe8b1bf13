package unnamed;

/**
 * A function of two arguments (RxJava's Func2) under its short name.
 */
public interface fyn<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {
}
