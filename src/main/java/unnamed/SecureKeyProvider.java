/*
 * Marker subtype of KeyProvider that AesCrypter requires for its key.
 */
package unnamed;

public interface SecureKeyProvider extends KeyProvider {
}
