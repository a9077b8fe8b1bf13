/*
 * Decrypts an AES-encrypted stream with a key computed from bytes of a separate key stream. The
 * constructor reads the key stream through deriveKey and sets up the shared cipher in decrypt
 * mode, so it must run before decryptStream. decryptStream drops an 8-byte header, feeds the rest
 * through that cipher in 64-byte chunks and returns the plaintext as an in-memory stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesStreamDecryptor {
    InputStream inputStream;
    Cipher cipher;


    public AesStreamDecryptor(InputStream is) {
       this.inputStream = is;
        // The key stream is consumed here, before the cipher exists.
        Key secretKey = deriveKey();
        try {
            this.cipher = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            this.cipher.init(2, secretKey);

        } catch (NoSuchAlgorithmException e) {
           new StringBuilder().append("NoSuchAlgorithmException in ").append(getClass().getSimpleName());
        } catch (NoSuchPaddingException e) {
            new StringBuilder().append("NoSuchPaddingException in ").append(getClass().getSimpleName());
        } catch (InvalidKeyException e) {
            new StringBuilder().append("InvalidKeyException in ").append(getClass().getSimpleName());
        }

    }

    // Derives the 16-byte AES key from bytes after offset 111 of the key stream.
    public final Key deriveKey() {
        DataInputStream dis = new DataInputStream(this.inputStream);
        byte[] key = new byte[16];

        try {
            dis.skip(111L);

            for(int i = 0; i < 16; ++i) {
                byte b = dis.readByte();
                // Each byte maps to |floor(sin(|b| / 2) * 255)|, a value from 0 to 255 that is
                // narrowed to a byte; for b = 3, sin(1.5) * 255 is about 254.4, giving 254, which
                // is stored as -2.
                key[i] = (byte)Math.abs((int)Math.floor(Math.sin((double)Math.abs(b) / 2.0D) * 255.0D));
            }
        } catch (IOException e) {
           new StringBuilder().append("IOException in ").append(this.getClass().getSimpleName());
        }
        return new SecretKeySpec(key, "AES");
    }

    final InputStream decryptStream(InputStream enc) throws IOException {
        DataInputStream dis = new DataInputStream(enc);
        // The first 8 bytes are read into this buffer and discarded, so they never reach the
        // cipher.
        byte[] buffer = new byte[8];
        dis.read(buffer);
        buffer = new byte[64];
        StringBuffer plain = new StringBuffer();

        int bytesRead;
        while((bytesRead = dis.read(buffer)) != -1) {
            // update returns only the blocks it can complete and may return null when a chunk
            // completes none, hence the null check.
            byte[] plainData = this.cipher.update(buffer, 0, bytesRead);
            if(plainData != null) {
                // Plaintext is decoded here and re-encoded below with the platform default
                // charset.
                plain.append(new String(plainData));
            }
        }
        InputStream bis = new ByteArrayInputStream(plain.toString().getBytes());
        return bis;
    }
}
