package unnamed;

/**
 * Injects the fields and methods of an existing instance of T (dagger's MembersInjector).
 */
public interface fgp<T> extends dagger.MembersInjector<T> {
}
