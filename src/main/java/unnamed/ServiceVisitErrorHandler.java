package unnamed;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * Hands service-visit failures on as the RetrofitError itself, so that the subscribers can tell a
 * bad request (HTTP 400, no visit found) from other failures by its response.
 */
public final class ServiceVisitErrorHandler implements ErrorHandler {
    @Override
    public final Throwable handleError(RetrofitError cause) {
        return cause;
    }
}
