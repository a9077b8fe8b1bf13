/*
 * Turns preferred-dealer operations into PreferredDealerStrategy objects bound to one user id.
 * Each factory method captures its arguments, and nothing is sent to the service until execute is
 * called. Reads report through the two-argument success. Add, update and delete share one adapter
 * that reports success(true) on any successful answer and failure on any Retrofit error.
 */
package com.gm.gmoc.dealer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Builds the preferred-dealer requests of one user.
 */
public class PreferredDealerCRUDStrategyFactory {
    private final PreferredDealerCRUDService service;
    private final String userId;

    public PreferredDealerCRUDStrategyFactory(PreferredDealerCRUDService service, String userId) {
        this.service = service;
        this.userId = userId;
    }

    /**
     * Reads the preferred dealers of the vehicle. An answer without dealers gives an empty array.
     */
    public PreferredDealerStrategy getRetrieveStrategy(final String make, final String vin, final String vehicleId) {
        // Each execute sends a new request, so one strategy can be run again to refresh the list.
        return new PreferredDealerStrategy() {
            @Override
            public void execute(final PreferredDealerCallback callback) {
                service.getPreferredDealers(userId, make, vin, vehicleId, new Callback<PreferredDealerResponse>() {
                    @Override
                    public void success(PreferredDealerResponse response, Response raw) {
                        // A successful HTTP answer with no body or no payload counts as a failure,
                        // not as an empty list.
                        if (response == null || response.payload == null) {
                            callback.failure();
                        } else {
                            // A payload without dealers becomes a zero-length array, so callers
                            // never get a null dealers array.
                            callback.success(response.payload.maxPreferredDealers,
                                    response.payload.dealers != null ? response.payload.dealers : new Dealer[0]);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network or HTTP errors reach the same argument-free failure as an empty
                        // payload, so callers cannot tell them apart.
                        callback.failure();
                    }
                });
            }
        };
    }

    public PreferredDealerStrategy getAddStrategy(final String make, final String dealerId, final String bac,
            final boolean favoriteSalesDealer, final boolean favoriteServiceDealer, final String vin,
            final String vehicleId) {
        return new PreferredDealerStrategy() {
            @Override
            public void execute(PreferredDealerCallback callback) {
                service.addPreferredDealer(userId, make, dealerId, bac, favoriteSalesDealer, favoriteServiceDealer, vin,
                        vehicleId, done(callback));
            }
        };
    }

    public PreferredDealerStrategy getUpdateStrategy(String make, String vin,
            UpdatePreferredDealerJsonRequest.Dealer[] dealers, String vehicleId) {
        // The request is built once, when the strategy is created. The dealers array is stored as
        // passed, so changes the caller makes to it before execute are sent.
        final UpdatePreferredDealerJsonRequest request = new UpdatePreferredDealerJsonRequest();
        request.make = make;
        request.vin = vin;
        request.vehicleId = vehicleId;
        request.dealers = dealers;
        return new PreferredDealerStrategy() {
            @Override
            public void execute(PreferredDealerCallback callback) {
                service.updatePreferredDealers(userId, request, done(callback));
            }
        };
    }

    public PreferredDealerStrategy getDeleteStrategy(final String preferredDealerId, final String vin) {
        return new PreferredDealerStrategy() {
            @Override
            public void execute(PreferredDealerCallback callback) {
                service.deletePreferredDealer(userId, preferredDealerId, vin, done(callback));
            }
        };
    }

    /**
     * An accepted change reports success(true); any error reports failure.
     */
    private static Callback<Response> done(final PreferredDealerCallback callback) {
        return new Callback<Response>() {
            @Override
            public void success(Response response, Response raw) {
                // The response body is ignored, and this adapter never reports success(false).
                callback.success(true);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure();
            }
        };
    }
}
