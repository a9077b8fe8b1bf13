package unnamed;

/**
 * Injects the members of an existing instance of T; the same type as fgp under its plain name.
 */
public interface MembersInjector<T> extends fgp<T> {
}
