package unnamed;

/**
 * A request the server answered with an error status: the status, the error body, the seconds it
 * asks to wait before a retry and whether no requests remain in its rate limit.
 */
public class HttpError extends AuthException implements RetryableError {
    private final int httpStatusCode;
    private final ErrorResponse errorResponse;

    public HttpError(int httpStatusCode, ErrorResponse errorResponse) {
        super("HTTP " + httpStatusCode);
        this.httpStatusCode = httpStatusCode;
        this.errorResponse = errorResponse;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    @Override
    public Integer getRetryAfter() {
        return errorResponse != null ? errorResponse.retryAfter : null;
    }

    @Override
    public void setRetryLimitReached(boolean retryLimitReached) {
        if (errorResponse != null) {
            errorResponse.retryLimitReached = retryLimitReached;
        }
    }

    public boolean isRetryLimitReached() {
        return errorResponse != null && errorResponse.retryLimitReached;
    }

    public boolean isRateLimitRemainingZero() {
        return errorResponse != null && errorResponse.rateLimitRemainingZero;
    }
}
