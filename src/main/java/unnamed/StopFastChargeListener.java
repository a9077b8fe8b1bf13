package unnamed;

/**
 * Hears whether the vehicle carried out a stop fast charge request.
 */
public interface StopFastChargeListener extends CommandResponseListener {
    void onResult(boolean result);
}
