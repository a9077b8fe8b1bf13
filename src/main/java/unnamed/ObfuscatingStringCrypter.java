/*
 * Reversibly scrambles strings. encrypt runs the UTF-8 bytes through a rotation and then an XOR,
 * both keyed by the SHA-256 digest of the constructor string, and emits unpadded, unwrapped
 * Base64. decrypt undoes the steps in reverse order: Base64 decode, un-XOR, un-rotate, then UTF-8
 * decode. Both transforms are inner classes that read the shared 32-byte key, so encrypt and
 * decrypt must be built with the same constructor string. Null maps to null and the empty string
 * to itself.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ObfuscatingStringCrypter implements StringCrypter {
    byte[] key;
    private Transform[] transforms;

    public ObfuscatingStringCrypter(String str) {
        // Order matters: encrypt applies index 0 first, and decrypt reverses from the last index
        // down; the byte arguments are not used by the transforms.
        transforms = new Transform[]{new RotateTransform((byte) 0), new XorTransform((byte) 0)};
        key = deriveKey(str);
    }

    @Override
    public final String encrypt(String str) {
        if (str == null) {
            return null;
        }
        // Returning here also keeps RotateTransform from taking a modulus by a zero length.
        if (str.length() == 0) {
            return "";
        }
        byte[] toUtf8Bytes = toUtf8Bytes(str);
        Transform[] transformArr = transforms;
        for (Transform transform : transformArr) {
            toUtf8Bytes = transform.apply(toUtf8Bytes);
        }
        // Flag 3 is Base64.NO_PADDING | NO_WRAP, matching the decode in decrypt.
        return Base64.encodeToString(toUtf8Bytes, 3);
    }

    @Override
    public final String decrypt(String str) {
        byte[] bytes = null;
        if (str == null) {
            return null;
        }
        if (str.length() == 0) {
            return "";
        }
        Charset forName = Charset.forName("UTF-8");
        if (str != null) {
            byte[] decode = Base64.decode(str, 3);
            for (int length = transforms.length - 1; length >= 0; length--) {
                decode = transforms[length].reverse(decode);
            }
            bytes = decode;
        }
        return forName.decode(ByteBuffer.wrap(bytes)).toString();
    }

    /**
     * SHA-256 always yields 32 bytes, so key.length is never zero inside the transforms.
     */
    private static byte[] deriveKey(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Key must not be null");
        }
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
            instance.reset();
            return instance.digest(toUtf8Bytes(str));
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("SHA-256 not implemented on device", e);
        }
    }

    private static byte[] toUtf8Bytes(String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException("UTF-8 not supported", e);
        }
    }

    // Rotates the bytes by an offset picked from the key.
    final class RotateTransform implements Transform {
        private RotateTransform() {
        }

        RotateTransform(byte b) {
            this();
        }

        @Override
        public final byte[] apply(byte[] input) {
            byte[] bArr;
            int abs;
            // key[0] % 32 picks a key index, and that key byte's absolute value, taken modulo the
            // input length, is the shift. Example: if key[3] is 17 and the input has 5 bytes, the
            // shift is 17 % 5 = 2, giving input[2], input[3], input[4], input[0], input[1].
            int abs2 = Math.abs(((int) key[0]) % key.length);
            abs = Math.abs((int) key[abs2]);
            abs2 = input.length;
            bArr = new byte[abs2];
            abs2 = abs % abs2;
            int length = input.length;
            int i = 0;
            for (abs = abs2; abs < length + abs2; abs++) {
                bArr[i] = input[abs % input.length];
                i++;
            }
            return bArr;
        }

        @Override
        public final byte[] reverse(byte[] input) {
            byte[] bArr = new byte[input.length];
            int abs = Math.abs(((int) key[0]) % key.length);
            // Recomputes the same shift and writes input[i] back to (shift + i) % length; with
            // shift 2, input[0] lands at index 2, undoing apply.
            abs = Math.abs((int) key[abs]) % input.length;
            int i = 0;
            for (int i2 = abs; i2 < input.length + abs; i2++) {
                bArr[i2 % bArr.length] = input[i];
                i++;
            }
            return bArr;
        }
    }

    final class XorTransform implements Transform {
        private XorTransform() {
        }

        XorTransform(byte b) {
            this();
        }

        @Override
        public final byte[] apply(byte[] input) {
            byte[] result = new byte[input.length];
            for (int i = 0; i < input.length; i++) {
                // Each byte is XORed with the key bytes, cycling every 32 positions. Because &
                // binds tighter than ^, the key byte is masked with 255 first, and the cast back
                // to byte leaves a plain byte XOR.
                result[i] = (byte) (input[i] ^ key[i % key.length] & 255);
            }
            return result;
        }

        @Override
        public final byte[] reverse(byte[] input) {
            // XOR with the same key stream is its own inverse.
            return apply(input);
        }
    }

    public interface Transform {
        byte[] apply(byte[] bArr);

        byte[] reverse(byte[] bArr);
    }

    static final class CryptoException extends RuntimeException {
        public CryptoException(String msg, Throwable cause) {
            super(msg, cause);
        }
    }
}
