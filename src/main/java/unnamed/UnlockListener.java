package unnamed;

/**
 * Hears whether the vehicle carried out a unlock request.
 */
public interface UnlockListener extends CommandResponseListener {
    void onResult(boolean result);
}
