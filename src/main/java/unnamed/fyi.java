package unnamed;

/**
 * An action on one value (RxJava's Action1) under its short name.
 */
public interface fyi<T> extends rx.functions.Action1<T> {
}
