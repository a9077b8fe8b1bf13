package unnamed;

/**
 * A remote service call that the server answered with an error.
 */
public class ServiceErrorException extends ServiceException {
    private final ErrorResponse response;

    public ServiceErrorException(ErrorResponse response) {
        super(response.error);
        this.response = response;
    }

    public ErrorResponse getResponse() {
        return response;
    }
}
