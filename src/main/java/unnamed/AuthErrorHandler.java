package unnamed;

import java.net.SocketTimeoutException;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Turns the failures of sign-in requests into AuthExceptions: an answer with an error status
 * becomes an HttpError with the server's error body, and the other failures the exception of
 * their kind.
 */
public final class AuthErrorHandler implements ErrorHandler {
    @Override
    public final Throwable handleError(RetrofitError cause) {
        switch (cause.getKind()) {
            case HTTP:
                Response response = cause.getResponse();
                ErrorResponse errorResponse;
                try {
                    errorResponse = (ErrorResponse) cause.getBodyAs(ErrorResponse.class);
                } catch (RuntimeException e) {
                    errorResponse = null;
                }
                return new HttpError(response.getStatus(), errorResponse);
            case NETWORK:
                if (cause.getCause() instanceof SocketTimeoutException) {
                    return new TimeoutException(cause.getMessage());
                }
                return new NetworkException(cause.getMessage());
            case CONVERSION:
                return new ParseException(cause.getMessage());
            default:
                return new GenericException(cause.getMessage());
        }
    }
}
