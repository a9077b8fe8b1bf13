package com.gm.onstar.sdk.response;

/**
 * The state of a remote vehicle command as the server reports it. The app sets the others:
 * retryTimeout for a command still in progress when polling ends, unknown for an answer without a
 * status, networkError and unexpectedResponse for a result that could not be read.
 */
public enum RequestStatus {
    inProgress,
    success,
    failure,
    retryTimeout,
    unknown,
    networkError,
    unexpectedResponse
}
