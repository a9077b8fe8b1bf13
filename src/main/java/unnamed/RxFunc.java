package unnamed;

/**
 * A function of one argument (RxJava's Func1).
 */
public interface RxFunc<T, R> extends rx.functions.Func1<T, R> {
}
