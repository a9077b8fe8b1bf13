package unnamed;

/**
 * Tells the Bluetooth pairing screen what to do: enabled starts setting up the vehicle (a scan),
 * otherwise the screen drops what it showed and waits for the user to scan.
 */
public final class BleCommand {
    public boolean enabled;
}
