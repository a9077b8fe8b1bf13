/*
 * Crypter whose key must come from a SecureKeyProvider rather than any KeyProvider.
 */
package unnamed;

public final class AesCrypter extends Crypter {
    public AesCrypter(SecureKeyProvider secureKeyProvider) {
        super(secureKeyProvider);
    }
}
