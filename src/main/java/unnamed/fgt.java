package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Scoped provider: calls the wrapped provider once, on the first get(), and hands out that same
 * instance afterwards (dagger's DoubleCheck).
 */
public final class fgt<T> implements Factory<T> {
    private final javax.inject.Provider<? extends T> scoped;

    private fgt(javax.inject.Provider<? extends T> provider) {
        this.scoped = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return scoped.get();
    }

    /** Wraps the given provider so that the component keeps one instance of what it builds. */
    public static <T> fgt<T> a(javax.inject.Provider<? extends T> provider) {
        return new fgt<T>(provider);
    }
}
