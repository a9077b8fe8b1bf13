package unnamed;

/**
 * Hears the vehicle's status after it was asked to revoke this phone's key.
 */
public interface UnpairListener extends CommandResponseListener {
    void onUnpairResult(int status);
}
