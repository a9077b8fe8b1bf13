package unnamed;

/**
 * Failure codes of a phone-as-key command other than the vehicle's own rejection codes.
 */
public enum CommandError {
    UNKNOWN
}
