package unnamed;

/**
 * A function of one argument (RxJava's Func1) under its short name.
 */
public interface fym<T, R> extends rx.functions.Func1<T, R> {
}
