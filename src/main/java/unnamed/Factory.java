package unnamed;

/**
 * Factory that builds instances of T for the hand-written components: dagger's Factory, and a Provider.
 */
public interface Factory<T> extends dagger.internal.Factory<T>, Provider<T> {
}
