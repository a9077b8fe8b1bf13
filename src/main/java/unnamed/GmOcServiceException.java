package unnamed;

/**
 * An owner-centre service call failed: no answer, or an error status.
 */
public class GmOcServiceException extends Exception {
    public GmOcServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
