package com.gm.onstar.sdk.response;

/**
 * The state of a remote vehicle command as the server reports it. retryTimeout and unknown are
 * set by the app: a command still in progress when polling ends, or an answer without a status.
 */
public enum RequestStatus {
    inProgress,
    success,
    failure,
    retryTimeout,
    unknown
}
