package unnamed;

/**
 * Hears whether the vehicle carried out a priority charge request.
 */
public interface PriorityChargeListener extends CommandResponseListener {
    void onResult(boolean result);
}
