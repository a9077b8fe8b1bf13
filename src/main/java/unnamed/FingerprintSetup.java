package unnamed;

/**
 * Work that waits for the user's PIN: once a PIN is accepted it starts, if it should.
 */
public interface FingerprintSetup {
    boolean shouldStart();

    void start();
}
