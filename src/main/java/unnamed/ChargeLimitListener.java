package unnamed;

/**
 * Hears whether the vehicle carried out a charge limit request.
 */
public interface ChargeLimitListener extends CommandResponseListener {
    void onResult(boolean result);
}
