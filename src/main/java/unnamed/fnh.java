package unnamed;

/**
 * Provider of instances of T for the hand-written components: the injection runtime's
 * provider type over javax.inject.Provider.
 */
public interface fnh<T> extends javax.inject.Provider<T> {
}
