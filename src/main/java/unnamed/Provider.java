package unnamed;

/**
 * Provider of instances of T; the same type as fnh under its plain name.
 */
public interface Provider<T> extends fnh<T> {
}
