/*
 * Unchecked wrapper that Crypter and SecuredCrypto use to rethrow crypto and key failures.
 */
package unnamed;

public final class CryptoRuntimeException extends RuntimeException {
    public CryptoRuntimeException(Throwable cause) {
        super(cause);
    }

    public CryptoRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
