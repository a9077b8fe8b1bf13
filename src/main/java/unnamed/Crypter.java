/*
 * Encrypts and decrypts byte arrays with AES from the BC provider, using raw key bytes fetched
 * from the KeyProvider on every call. Null or empty input is returned unchanged. Any failure,
 * including one thrown by the key provider inside the try block, is rethrown as
 * CryptoRuntimeException.
 */
package unnamed;

import android.security.KeyChainException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypter {
    private final KeyProvider keyProvider;

    public Crypter(KeyProvider passwordDatastore) {
        keyProvider = passwordDatastore;
    }

    public final byte[] encrypt(byte[] bytes) throws KeyChainException {
        if (bytes == null || bytes.length == 0) {
            return bytes;
        }

        try {
            Cipher cipher = Cipher.getInstance("AES", "BC");
            byte[] key = keyProvider.getKey();
            // Mode 1 is Cipher.ENCRYPT_MODE; the key bytes must be a valid AES key length, such as
            // the 32 bytes PrefsKeyStore creates.
            cipher.init(1, new SecretKeySpec(key, "AES"));
            bytes = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new CryptoRuntimeException("Exception in encrypt", e);
        }

        return bytes;
    }

    public final byte[] decrypt(byte[] bytes) throws KeyChainException {
        if (bytes == null || bytes.length == 0) {
            return bytes;
        }
        try {
            byte[] key = keyProvider.getKey();
            Cipher cipher = Cipher.getInstance("AES", "BC");
            // Mode 2 is Cipher.DECRYPT_MODE; the input must have come from encrypt with the same
            // key bytes.
            cipher.init(2, new SecretKeySpec(key, "AES"));
            bytes = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new CryptoRuntimeException("Exception in decrypt", e);
        }

        return bytes;
    }
}
