package unnamed;

/**
 * Thrown when no unit is known for a measured type.
 */
public final class UnitConversionException extends Exception {
    public UnitConversionException(String message) {
        super(message);
    }
}
