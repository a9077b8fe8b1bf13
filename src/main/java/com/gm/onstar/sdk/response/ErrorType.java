package com.gm.onstar.sdk.response;

/**
 * Kinds of error a remote service call can end with, as named in the service's error responses
 * and by the client for transport failures.
 */
public enum ErrorType {
    invalidRequest,
    unexpectedResponse,
    networkError,
    socketTimeout,
    connectTimeout,
    tokenRequired,
    privilegedTokenRequired,
    requestLimitReached,
    badGateway,
    serviceUnavailable,
    gatewayTimeout,
    invalidDemoFile
}
