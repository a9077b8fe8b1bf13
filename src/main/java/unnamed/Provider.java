package unnamed;

/**
 * Provider of instances of T; the same type as javax.inject.Provider under its plain name.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
