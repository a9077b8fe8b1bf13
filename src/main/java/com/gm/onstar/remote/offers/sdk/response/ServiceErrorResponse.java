package com.gm.onstar.remote.offers.sdk.response;

/**
 * Why a call to the offer service failed, and the HTTP status when it answered.
 */
public class ServiceErrorResponse {
    public final ErrorType errorType;
    public final int status;

    public ServiceErrorResponse(ErrorType errorType, int status) {
        this.errorType = errorType;
        this.status = status;
    }

    /**
     * The kinds of failure.
     */
    public enum ErrorType {
        connectTimeout,
        socketTimeout,
        networkError,
        unexpectedResponse,
        httpError,
        unknown
    }
}
