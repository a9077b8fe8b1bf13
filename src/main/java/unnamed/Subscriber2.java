package unnamed;

/**
 * Receives an observable's items, its error and its completion (RxJava's Subscriber); named apart
 * from the account Subscriber of the model.
 */
public abstract class Subscriber2<T> extends rx.Subscriber<T> {
}
