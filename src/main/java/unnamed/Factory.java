package unnamed;

/**
 * Factory that builds instances of T; the same type as fgq under its plain name.
 */
public interface Factory<T> extends fgq<T> {
}
