package com.gm.onstar.remote.offers.sdk.client.error;

import com.gm.onstar.remote.offers.sdk.response.ServiceErrorResponse;

/**
 * A failed call to the offer service, with what went wrong.
 */
public class RemoteAPIServiceException extends RuntimeException {
    private final ServiceErrorResponse response;

    public RemoteAPIServiceException(ServiceErrorResponse response, Throwable cause) {
        super(response.errorType.name(), cause);
        this.response = response;
    }

    public ServiceErrorResponse getResponse() {
        return response;
    }
}
