package unnamed;

/**
 * Hears whether priority charging is on once the vehicle took a priority charge request.
 */
public interface PriorityChargeListener extends CommandResponseListener {
    void onResult(boolean result);
}
