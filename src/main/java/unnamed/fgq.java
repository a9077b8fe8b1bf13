package unnamed;

/**
 * Factory that builds instances of T for the hand-written components (dagger's Factory).
 */
public interface fgq<T> extends dagger.internal.Factory<T>, Provider<T> {
}
