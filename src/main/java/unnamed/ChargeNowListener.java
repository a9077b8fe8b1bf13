package unnamed;

/**
 * Hears whether the vehicle carried out a charge now request.
 */
public interface ChargeNowListener extends CommandResponseListener {
    void onResult(boolean result);
}
