package unnamed;

/**
 * Hears whether the vehicle carried out a lock request.
 */
public interface LockListener extends CommandResponseListener {
    void onResult(boolean result);
}
