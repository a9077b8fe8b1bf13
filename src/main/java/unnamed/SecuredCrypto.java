/*
 * PrefsKeyStore variant that stores its key in a separate preference file and wraps values with a
 * Crypter instead of the StringCrypter. Bytes are encrypted, then Base64-encoded, and read back in
 * the opposite order. Reading or creating this key therefore calls the Crypter's own KeyProvider.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChainException;
import android.util.Base64;

public class SecuredCrypto extends PrefsKeyStore implements SecureKeyProvider {
    private static final String TAG;
    private final Crypter crypter;

    static {
        TAG = SecuredCrypto.class.getName();
    }

    public SecuredCrypto(Context context, Crypter crypter, StringCrypter stringCrypter) {
        super(context, stringCrypter);
        this.crypter = crypter;
    }

    @Override
    protected final byte[] decodeValue(String value) {
        byte[] decrypt = null;
        if (value != null) {
            try {
                decrypt = crypter.decrypt(Base64.decode(value, 0));
            } catch (KeyChainException e) {
                // The checked KeyChainException is rewrapped because decodeValue declares no
                // checked exceptions.
                throw new CryptoRuntimeException(e);
            }
        }
        return decrypt;
    }

    @Override
    protected final String encodeValue(byte[] bytes) throws KeyChainException {
        String encrypt;
        // Unlike the base class, an empty stored string still decodes, to an empty array, because
        // Crypter returns empty input unchanged.
        if (bytes == null) {
            encrypt = null;
        } else {
            encrypt = Base64.encodeToString(crypter.encrypt(bytes), 0);
        }
        return encrypt;
    }

    @Override
    protected final String getPrefsName() {
        // The constructor of PrefsKeyStore calls this before crypter is assigned, which works
        // because only stringCrypter is read here.
        return stringCrypter.encrypt("secured_crypto");
    }
}
