package unnamed;

/**
 * The scoped provider (fgt) under the names some components use: create and scoped both wrap a
 * factory so that it is called once and its instance is kept.
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    /** Same as fgt.a. */
    public static <T> fgt<T> create(javax.inject.Provider<? extends T> provider) {
        return fgt.a(provider);
    }

    /** Same as fgt.a. */
    public static <T> fgt<T> scoped(javax.inject.Provider<? extends T> provider) {
        return fgt.a(provider);
    }
}
