package unnamed;

/**
 * Hears whether the vehicle carried out a device name request.
 */
public interface DeviceNameListener extends CommandResponseListener {
    void onResult(boolean result);
}
