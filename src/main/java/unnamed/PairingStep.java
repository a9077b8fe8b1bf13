package unnamed;

/**
 * One step of the pairing handshake; false stops the handshake.
 */
public interface PairingStep {
    boolean execute();
}
