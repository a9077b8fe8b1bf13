package unnamed;

/**
 * Posted when the selected vehicle changes, or its Bluetooth connection does.
 */
public final class VehicleChangedEvent {
    /**
     * Whether the vehicle is connected over Bluetooth; false unless the poster says so.
     */
    public final boolean connected;

    public VehicleChangedEvent() {
        this(false);
    }

    public VehicleChangedEvent(boolean connected) {
        this.connected = connected;
    }
}
