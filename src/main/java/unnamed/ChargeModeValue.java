package unnamed;

/**
 * Immutable holder of the integer charge-mode code sent to the vehicle.
 */
public final class ChargeModeValue {
    public final int mode;

    public ChargeModeValue(int mode) {
        this.mode = mode;
    }
}
