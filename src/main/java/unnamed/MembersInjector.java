package unnamed;

/**
 * Injects the members of an existing instance of T; the same type as dagger.MembersInjector under its plain name.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
