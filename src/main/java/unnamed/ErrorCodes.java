package unnamed;

/**
 * Error codes written into command metrics.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    /**
     * The metric error code of a command the vehicle rejected with the given code, e.g. 3 gives
     * "REJECTED_3".
     */
    public static String fromRejectCode(int code) {
        return "REJECTED_" + code;
    }
}
