package unnamed;

/**
 * How the SDK uses a registered Bluetooth LE characteristic: the vehicle notifies the phone on it,
 * or the phone writes to it.
 */
public enum CharacteristicMode {
    NOTIFY,
    WRITE
}
