/*
 * Supplies a persistent 32-byte key kept in SharedPreferences. getKey looks up an entry whose name
 * is the StringCrypter form of "cipher_key". If the entry is absent, it draws 32 random bytes from
 * SecureRandom, stores them through encodeValue and returns them; otherwise it returns decodeValue
 * of the stored string. Subclasses change how values are encoded and which preference file is used
 * by overriding encodeValue, decodeValue and getPrefsName.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyChainException;
import android.util.Base64;
import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PrefsKeyStore implements KeyProvider {
    private final Context context;
    final StringCrypter stringCrypter;
    protected final SharedPreferences prefs;
    protected final SecureRandom random;

    public PrefsKeyStore(Context context, StringCrypter strCrypter) {
        this.context = context;
        stringCrypter = strCrypter;
        // getPrefsName is called from the constructor, so stringCrypter must be assigned above
        // this line, and a subclass override runs before the subclass's own fields are set.
        prefs = context.getSharedPreferences(getPrefsName(), 0);
        random = new SecureRandom();
    }

    @Override
    public final byte[] getKey() throws KeyChainException {
        byte[] key;
        String encrypt = stringCrypter.encrypt("cipher_key");
        String string = prefs.getString(encrypt, null);
        // The first call creates and stores a key; later calls decode and return the same bytes.
        if (string == null) {
            key = createAndStoreKey(encrypt);
        } else {
            key = decodeValue(string);
        }
        return key != null ?  key : null;
    }

    private byte[] createAndStoreKey(String key) throws KeyChainException {
        try {
            byte[] password = derivePassword(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, encodeValue(password));
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // value for the next getKey.
            edit.apply();
            return password;
        } catch (Exception e) {
            Log.wtf(getClass().getCanonicalName(), e);
            throw new KeyChainException(e.getMessage());
        }
    }

    private byte[] derivePassword(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException, NoSuchProviderException {
        // A fresh random 32-byte value, a valid AES-256 key length for Crypter.
        byte[] password = new byte[32];
        random.nextBytes(password);
        return password;
    }

    private static SecretKey deriveKey(char[] password, byte[] salt, String algorithm) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException {
        return SecretKeyFactory.getInstance(algorithm, "BC").generateSecret(new PBEKeySpec(password, salt, 2000, 256));
    }

    protected byte[] decodeValue(String value) {
        byte[] decode;
        // Null or empty strings yield null; otherwise the value is StringCrypter-decrypted, then
        // Base64-decoded, the inverse of encodeValue.
        if (value == null || value.length() <= 0) {
            decode = null;
        } else {
            decode = Base64.decode(stringCrypter.decrypt(value), 0);
        }
        return decode;
    }

    protected String encodeValue(byte[] value) throws KeyChainException {
        String encrypt;
        if (value == null) {
            encrypt = null;
        } else {
            String encodeToString = Base64.encodeToString(value, 0);
            encrypt = stringCrypter.encrypt(encodeToString);
        }
        return encrypt;
    }

    protected String getPrefsName() {
        return stringCrypter.encrypt("crypto");
    }
}
