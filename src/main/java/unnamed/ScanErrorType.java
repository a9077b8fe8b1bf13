package unnamed;

/**
 * Why a scan for vehicles could not start.
 */
public enum ScanErrorType {
    BLUETOOTH_DISABLED,
    BLE_NOT_SUPPORTED
}
