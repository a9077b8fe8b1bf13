package unnamed;

/**
 * An error that the server may ask to retry after a delay, and that records when retrying gave
 * up.
 */
public interface RetryableError {
    Integer getRetryAfter();

    void setRetryLimitReached(boolean retryLimitReached);
}
