package unnamed;

import com.gm.onstar.sdk.response.ErrorType;

/**
 * The error a remote service call ended with: the server's error code, its type, the seconds the
 * server asks to wait before a retry, and whether the retry or rate limit was reached.
 */
public class ErrorResponse {
    public String error;
    public ErrorType errorType;
    public Integer retryAfter;
    public boolean retryLimitReached;
    public boolean rateLimitRemainingZero;
}
