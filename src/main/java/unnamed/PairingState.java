package unnamed;

/**
 * Steps of setting up the phone as a key, as the SDK reports them in {@link PairingEvent}s.
 */
public enum PairingState {
    /** The scan for vehicles runs. */
    PairingSearch,
    /** A link to the chosen vehicle is being opened in pairing mode. */
    PairingBegin,
    /** The vehicle sent its pairing data; the key shown by the vehicle is needed. */
    PairingQrKey,
    /** The vehicle confirmed the key: the phone is paired. */
    Paired,
    /** Pairing stopped with an error. */
    PairingFailed,
    /** The user cancelled pairing. */
    PairingCancelled,
    /** The key was removed from the phone. */
    Unpaired
}
