/*
 * Decides, for a failed call, whether to retry and after how many seconds. isSupported accepts
 * four exception types; forThrowable wraps a supported one in a RetryInfoProvider that derives a
 * RetryInfo from an HTTP status or ErrorType and can flag the error object as having reached its
 * retry limit. A RetryInfo with a null delay means no retry. RetryHandler calls isSupported first,
 * then forThrowable with its attempt count.
 */
package unnamed;

import com.gm.onstar.sdk.response.ErrorType;

import java.util.Arrays;
import java.util.List;
import com.google.common.base.Preconditions;

/**
 * Class that produces {@link RetryInfo} classes that are appropriate for given
 * incoming throwables.
 *
 */
final class RetryInfoFactory {

    /**
     * Checked with isInstance, so subclasses of these types are supported too.
     */
    private static final List<? extends Class<? extends Exception>> retryableExceptionTypes = Arrays.<Class<? extends Exception>>asList(
            ServiceErrorException.class, HttpError.class, ErrorTypeException.class,
            HttpStatusException.class
    );

    /**
     * Used as the retry delay in seconds for timeout errors, so a retry granted by retryInfoFor
     * always waits 5 seconds.
     */
    static final Integer maxRetries = 5;

    public static boolean isSupported(Throwable throwable) {
        for (Class<? extends Exception> type : retryableExceptionTypes) {
            if (type.isInstance(throwable)) {
                return true;
            }
        }
        return false;
    }

    public static RetryInfoProvider forThrowable(Throwable throwable,
                                                     final Integer attempts) {
        // A null throwable throws NullPointerException here, before any type check.
        Preconditions.checkNotNull(throwable);
        if (isSupported(throwable)) {
            RetryInfoProvider provider;
            if (throwable instanceof ServiceErrorException) {
                final ErrorResponse response = ((ServiceErrorException) throwable).getResponse();
                provider = new RetryInfoProvider() {
                    @Override
                    public RetryInfo getRetryInfo() {

                        // Error types that map to 429, 503 or 504 use the response's retryAfter,
                        // which may be null and so mean no retry; other types fall back to the
                        // timeout rules in retryInfoFor.
                        return isRetryableStatus(httpStatusOf(response.errorType)) ? new RetryInfo(
                                response.retryAfter) : retryInfoFor(response.errorType, attempts);
                    }

                    @Override
                    public void markRetryLimitReached() {
                        response.retryLimitReached = true;
                    }
                };
                return provider;
            } else if (throwable instanceof HttpError) {
                HttpError httpError = (HttpError) throwable;
                provider = providerForHttpStatus(httpError.getHttpStatusCode(), httpError);
                return provider;
            } else if (throwable instanceof HttpStatusException) {
                HttpStatusException httpStatusError = (HttpStatusException) throwable;
                provider = providerForHttpStatus(httpStatusError.getHttpStatusCode(), httpStatusError);
                return provider;
            } else if (throwable instanceof ErrorTypeException) {
                final ErrorTypeException errorTypeError = (ErrorTypeException) throwable;
                provider = new RetryInfoProvider() {
                    @Override
                    public RetryInfo getRetryInfo() {
                        return retryInfoFor(errorTypeError.getErrorType(), attempts);
                    }

                    @Override
                    public void markRetryLimitReached() {
                        errorTypeError.setRetryLimitReached(true);
                    }
                };
                return provider;
            }
        }
        // Reached only for throwables outside the supported list, since each supported type
        // returns above.
        throw new IllegalArgumentException("Throwable must be listed in RetryInfoFactory#supportedErrorTypes");
    }

    private static RetryInfoProvider providerForHttpStatus(final int status, final RetryableError error) {
        RetryInfoProvider provider;
        provider = new RetryInfoProvider() {
            @Override
            public RetryInfo getRetryInfo() {
                // A retryable status takes its delay from the error itself; any other status gives
                // NoRetryInfo.
                return isRetryableStatus(status) ? new RetryInfo(error.getRetryAfter()) : new NoRetryInfo();
            }

            @Override
            public void markRetryLimitReached() {
                error.setRetryLimitReached(true);

            }
        };
        return provider;
    }

    private static boolean isRetryableStatus(int status) {
        // 429, 503 and 504 are the only statuses that may be retried.
        return status == 429 || status == 503 || status == 504;
    }

    private static RetryInfo retryInfoFor(ErrorType errorType, Integer attempts) {
        RetryInfo retryInfo;
        boolean isRetryableType = ErrorType.connectTimeout == errorType ||
                ErrorType.socketTimeout == errorType;
        // connectTimeout retries whatever the attempt count, bounded only by RetryHandler's
        // window, while socketTimeout retries only when attempts is 0; a second socketTimeout,
        // with attempts 1, gets NoRetryInfo.
        boolean shouldRetry = isRetryableType && (errorType == ErrorType.connectTimeout || attempts == 0);
        if (shouldRetry) {
            retryInfo = new RetryInfo(maxRetries);
        } else {
            retryInfo = new NoRetryInfo();
        }
        return retryInfo;
    }

    /**
     * Maps the three limit and gateway error types onto HTTP statuses so ServiceErrorException can
     * share isRetryableStatus; null or any other type gives -1, which is never retryable.
     */
    private static int httpStatusOf(ErrorType type) {
        if (type != null) {
            switch (type) {
                case requestLimitReached:
                    return 429;
                case serviceUnavailable:
                    return 503;
                case gatewayTimeout:
                    return 504;
                default:
                    break;
            }
        }

        return -1;
    }

    /**
     * retryAfterSeconds is null for no retry, otherwise the delay in seconds.
     */
    static class RetryInfo {
        Integer retryAfterSeconds;

        RetryInfo(Integer retrySeconds) {
            retryAfterSeconds = retrySeconds;
        }
    }

    /**
     * Retry info without a retry delay, meaning no retry.
     */
    public static final class NoRetryInfo extends RetryInfo {
        NoRetryInfo() {
            super(null);
        }
    }

    /**
     * Provides an {@link RetryInfo} and marks when the retry limit was reached.
     */
    public interface RetryInfoProvider {
        /**
         * Returns the given {@link RetryInfo} for a given retryable case.
         */
        RetryInfo getRetryInfo();

        /**
         * Marks that the retry limit was reached.
         */
        void markRetryLimitReached();
    }
}
