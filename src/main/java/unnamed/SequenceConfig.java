package unnamed;

/**
 * How the first step of the signed-in start behaves. By default an account whose session is gone
 * from the vault is cleared, so the user signs in again.
 */
public final class SequenceConfig {
    public boolean clearStaleAccount = true;
}
