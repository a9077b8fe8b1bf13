package unnamed;

import com.gm.onstar.sdk.response.ErrorType;

/**
 * A failed request known only by its error type; RetryInfoFactory decides from the type whether
 * and when it is retried.
 */
public class ErrorTypeException extends Exception {
    private final ErrorType errorType;
    private boolean retryLimitReached;

    public ErrorTypeException(ErrorType errorType) {
        super(String.valueOf(errorType));
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setRetryLimitReached(boolean retryLimitReached) {
        this.retryLimitReached = retryLimitReached;
    }
}
