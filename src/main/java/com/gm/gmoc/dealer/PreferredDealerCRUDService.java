/*
 * Retrofit interface for a user's preferred dealers on one vehicle. The user id is always a path
 * segment. Reading returns the list and its limit, while the three changing calls answer with a
 * raw Response whose body is not parsed here.
 */
package com.gm.gmoc.dealer;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The owner-centre preferred-dealer service: a user's preferred dealers for one vehicle, which
 * are read, added, updated (favourite flags) and deleted. Answers arrive on the main thread.
 */
public interface PreferredDealerCRUDService {
    /**
     * make, vin and vehicleId go as query parameters next to the user id in the path.
     */
    @GET("/ownercenter/preferreddealers/{userId}")
    void getPreferredDealers(@Path("userId") String userId, @Query("make") String make, @Query("vin") String vin,
            @Query("vehicleId") String vehicleId, Callback<PreferredDealerResponse> callback);

    /**
     * The fields are sent as a form-encoded body, with the two favourite flags written as true or
     * false.
     */
    @FormUrlEncoded
    @POST("/ownercenter/preferreddealers/{userId}")
    void addPreferredDealer(@Path("userId") String userId, @Field("make") String make,
            @Field("dealerId") String dealerId, @Field("bac") String bac,
            @Field("favoriteSalesDealer") boolean favoriteSalesDealer,
            @Field("favoriteServiceDealer") boolean favoriteServiceDealer, @Field("vin") String vin,
            @Field("vehicleId") String vehicleId, Callback<Response> callback);

    /**
     * The request object is serialised as the body and carries each dealer's preferredDealerId
     * with its two favourite flags.
     */
    @PUT("/ownercenter/preferreddealers/{userId}")
    void updatePreferredDealers(@Path("userId") String userId, @Body UpdatePreferredDealerJsonRequest request,
            Callback<Response> callback);

    /**
     * An entry is removed by its preferredDealerId, not by the dealerId used when adding it.
     */
    @DELETE("/ownercenter/preferreddealers/{userId}/{preferredDealerId}")
    void deletePreferredDealer(@Path("userId") String userId, @Path("preferredDealerId") String preferredDealerId,
            @Query("vin") String vin, Callback<Response> callback);
}
