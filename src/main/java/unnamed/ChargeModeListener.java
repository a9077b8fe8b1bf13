package unnamed;

/**
 * Hears whether the vehicle carried out a charge mode request.
 */
public interface ChargeModeListener extends CommandResponseListener {
    void onResult(boolean result);
}
