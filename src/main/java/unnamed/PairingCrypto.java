package unnamed;

import java.security.SecureRandom;

/**
 * Makes the keys pairing gives this phone.
 */
public final class PairingCrypto {
    private final SecureRandom random = new SecureRandom();

    /**
     * A new random 16-byte key.
     */
    public byte[] createKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return key;
    }
}
