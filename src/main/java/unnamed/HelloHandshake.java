package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The phone's side of the pairing handshake, run once the user entered the key the vehicle
 * shows: seven steps check what pairing gathered and give the stored vehicle a new key for this
 * phone; then the hello response goes to the vehicle.
 */
public final class HelloHandshake {
    private static final String SERVICE = "003B618A-3E12-4A40-9FE0-EDC0CAE46B8D";
    private static final String ABORT_CHARACTERISTIC = "3F4A3495-2EFF-4B58-B623-4EC8CB2A4DB0";

    public final PairingConnection connection;
    public final PairingManager listener;
    public final BleDataSource dataSource;
    private final PairingCrypto crypto;
    public SmrfVehicle vehicle;
    public byte[] pairingData;
    public byte[] qrKey;
    public byte[] sessionKey;

    public HelloHandshake(PairingConnection connection, PairingManager listener, PairingCrypto crypto, BleDataSource dataSource) {
        this.connection = connection;
        this.listener = listener;
        this.crypto = crypto;
        this.dataSource = dataSource;
    }

    /**
     * The key as the QR code on the vehicle's screen gives it; null when there is none.
     */
    public static byte[] decodeQrKey(String qrCode) {
        if (qrCode == null || qrCode.trim().isEmpty()) {
            return null;
        }
        return qrCode.trim().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The hello response: the data encrypted with AES-GCM under the session key, its random
     * 12-byte IV first; null without either, or when it cannot be encrypted.
     */
    public static byte[] encrypt(byte[] key, byte[] data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return ByteBuffer.allocate(iv.length + cipher.getOutputSize(data.length)).put(iv).put(cipher.doFinal(data)).array();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Tells the vehicle pairing stopped, with the reason code; the vehicle then drops the link,
     * which ends the pairing.
     */
    public void abort(int code) {
        connection.write(new byte[]{(byte) code}, SERVICE, ABORT_CHARACTERISTIC);
    }

    /** The vehicle to pair is stored. */
    public final class FirstPairingStep implements PairingStep {
        public FirstPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            return vehicle != null;
        }
    }

    /** The vehicle sent its pairing data. */
    public final class SecondPairingStep implements PairingStep {
        public SecondPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            return pairingData != null && pairingData.length > 0;
        }
    }

    /** The key shown by the vehicle was entered. */
    public final class ThirdPairingStep implements PairingStep {
        public ThirdPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            return qrKey != null && qrKey.length > 0;
        }
    }

    /** A new key for this phone is made. */
    public final class FourthPairingStep implements PairingStep {
        public FourthPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            sessionKey = crypto.createKey();
            return sessionKey != null;
        }
    }

    /** The vehicle's record takes the new key. */
    public final class FifthPairingStep implements PairingStep {
        public FifthPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            vehicle.key = sessionKey;
            return true;
        }
    }

    /** The new key is not used before a command session authenticates with it. */
    public final class SixthPairingStep implements PairingStep {
        public SixthPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            vehicle.keyActive = false;
            vehicle.connected = false;
            return true;
        }
    }

    /** The vehicle counts as paired only once it confirms the hello response. */
    public final class SeventhPairingStep implements PairingStep {
        public SeventhPairingStep(byte unused) {
        }

        @Override
        public boolean execute() {
            vehicle.paired = false;
            return true;
        }
    }
}
