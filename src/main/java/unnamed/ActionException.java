package unnamed;

/**
 * Thrown when a step is wired in a way it does not allow, such as a failure step on a step that
 * never fails.
 */
public final class ActionException extends RuntimeException {
    public ActionException(String message) {
        super(message);
    }
}
