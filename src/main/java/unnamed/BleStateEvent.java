package unnamed;

/**
 * Posted on the app's bus when the SDK's use of a vehicle's Bluetooth LE module changes: enabled
 * while a session with the module at deviceId is on or allowed, disabled when it ends.
 */
public final class BleStateEvent {
    public final Boolean enabled;
    public final String deviceId;

    public BleStateEvent(Boolean enabled, String deviceId) {
        this.enabled = enabled;
        this.deviceId = deviceId;
    }
}
