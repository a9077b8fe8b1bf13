package unnamed;

/**
 * A request the server answered with an error status, and the seconds it asked to wait before a
 * retry.
 */
public class HttpStatusException extends Exception implements RetryableError {
    private final int httpStatusCode;
    private final Integer retryAfter;
    private boolean retryLimitReached;

    public HttpStatusException(int httpStatusCode, Integer retryAfter) {
        super("HTTP " + httpStatusCode);
        this.httpStatusCode = httpStatusCode;
        this.retryAfter = retryAfter;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public Integer getRetryAfter() {
        return retryAfter;
    }

    @Override
    public void setRetryLimitReached(boolean retryLimitReached) {
        this.retryLimitReached = retryLimitReached;
    }
}
