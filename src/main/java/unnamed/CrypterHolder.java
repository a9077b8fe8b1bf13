package unnamed;

/**
 * Holds the crypter the app graph built last, for code that runs outside the graph.
 */
public final class CrypterHolder {
    public static AesCrypter instance;

    private CrypterHolder() {
    }
}
