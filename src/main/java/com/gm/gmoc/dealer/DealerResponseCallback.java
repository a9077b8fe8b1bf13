/*
 * Adapts a Retrofit callback to DealerLocateCallback. A missing payload becomes a generic
 * GmOcException. A payload without dealers becomes success with an empty array, so listeners never
 * receive a null array. Transport failures of the NETWORK kind map to GmOcNetworkException, and
 * every other kind maps to GmOcException.
 */
package com.gm.gmoc.dealer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.GmOcNetworkException;
import unnamed.GmOcException;

class DealerResponseCallback implements Callback<DealerResponse> {

    private final DealerLocateCallback callback;

    public DealerResponseCallback(DealerLocateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(DealerResponse response, Response response2) {
        if (response.payload != null) {
            if (response.payload.dealers != null) {
                callback.success(response.payload.dealers);
            } else {
                callback.success(new Dealer[0]);
            }
        } else {
            callback.failure(new GmOcException());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            callback.failure(new GmOcNetworkException());
        } else {
            callback.failure(new GmOcException());
        }
    }

}
