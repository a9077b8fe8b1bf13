package unnamed;

/**
 * Hears whether the vehicle carried out a alert request.
 */
public interface AlertListener extends CommandResponseListener {
    void onResult(boolean result);
}
