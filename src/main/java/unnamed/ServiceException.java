package unnamed;

/**
 * A remote service call that did not succeed.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
