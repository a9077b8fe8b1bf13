package unnamed;

/**
 * Where a diagnostics element's value came from; the source picks the table that names the
 * element (see DiagnosticElementFactory). 0 means no source was set.
 */
final class DiagnosticSource {
    /** Read from the vehicle over Bluetooth; the element keeps the name it was read under. */
    static final int BLE = 1;
    /** The value of a server diagnostic that also carries a message; it keeps its name. */
    static final int VALUE = 2;
    /** The message of such a diagnostic, stored as the value of its status element (ChargeOptionName). */
    static final int MESSAGE = 3;
    /** Named by the ChargeOptionName table; the table of MESSAGE copies. */
    static final int CHARGE_OPTION = MESSAGE;
    /** Named by the PowerLevelName table. */
    static final int POWER_LEVEL = 4;

    private DiagnosticSource() {
    }
}
