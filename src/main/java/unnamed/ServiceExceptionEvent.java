package unnamed;

/**
 * Posted when a remote call failed with a service exception that is neither an error nor a
 * failure answer.
 */
public final class ServiceExceptionEvent {
    public final ServiceException exception;

    public ServiceExceptionEvent(ServiceException exception) {
        this.exception = exception;
    }
}
