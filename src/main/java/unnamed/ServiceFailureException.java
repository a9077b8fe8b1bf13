package unnamed;

/**
 * A remote service call that the server answered with a failure response.
 */
public class ServiceFailureException extends ServiceException {
    private final OptInResponse response;

    public ServiceFailureException(OptInResponse response) {
        super("Service failure");
        this.response = response;
    }

    public OptInResponse getResponse() {
        return response;
    }
}
