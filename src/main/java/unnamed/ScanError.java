package unnamed;

/**
 * Posted on the app's bus when a scan for vehicles cannot start.
 */
public final class ScanError {
    public final String message;
    public final ScanErrorType type;

    public ScanError(String message, ScanErrorType type) {
        this.message = message;
        this.type = type;
    }
}
