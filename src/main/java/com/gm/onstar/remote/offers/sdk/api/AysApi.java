package com.gm.onstar.remote.offers.sdk.api;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.ShareOffer;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;
import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.onstar.remote.offers.sdk.util.Channel;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * The offer service's paths. A null query value leaves the parameter out; the user is the one
 * whose access token the request carries.
 */
public interface AysApi {
    @GET("/ays/v1/otp")
    Observable<OTPResult> getOtpData();

    @GET("/ays/v1/profile")
    Observable<UserData> getUserProfile();

    @PUT("/ays/v1/profile/preferences")
    Observable<UserData> setUserProfilePreferences(@Body Preferences preferences);

    @PUT("/ays/v1/profile/state")
    Observable<UserProfileState> updateUserProfileState(@Body Channel channel);

    /** Offers near the location, nearest first: only featured ones when featured is true. */
    @GET("/ays/v1/offers")
    Observable<List<Offer>> getOffers(@Query("lat") double lat, @Query("lng") double lng,
            @Query("featured") Boolean featured, @Query("category") String categoryId);

    /** Offers for what the vehicle or user just did ("activity") near the location. */
    @GET("/ays/v1/offers/notified")
    Observable<List<Offer>> getOffersForNotifiedEvent(@Query("activity") String activity,
            @Query("lat") double lat, @Query("lng") double lng);

    @GET("/ays/v1/offers/{offerId}")
    Observable<Offer> getOffer(@Path("offerId") String offerId);

    /** The places where the offer is redeemed, nearest first. */
    @GET("/ays/v1/offers/{offerId}/pois")
    Observable<List<POI>> getPoisForOffer(@Path("offerId") String offerId, @Query("lat") double lat,
            @Query("lng") double lng);

    @POST("/ays/v1/offers/{offerId}/share")
    Observable<Object> shareOffer(@Path("offerId") String offerId, @Body ShareOffer shareOffer);

    /** Places near the location of a category or of a merchant, nearest first. */
    @GET("/ays/v1/pois")
    Observable<List<POI>> getPois(@Query("lat") double lat, @Query("lng") double lng,
            @Query("category") String categoryId, @Query("merchant") String merchantId);

    /** The places of the comma-separated ids. */
    @GET("/ays/v1/pois")
    Observable<List<POI>> getPoisById(@Query("ids") String poiIds);

    @GET("/ays/v1/pois/{poiId}/offers")
    Observable<List<Offer>> getOffersForPoi(@Path("poiId") String poiId);

    @PUT("/ays/v1/vehicles/{vin}/state")
    Observable<VehicleState> updateVehicleState(@Path("vin") String vin, @Body VehicleState vehicleState);

    @PUT("/ays/v1/devices/{deviceId}/state")
    Observable<VehicleState> updateDeviceVehicleState(@Path("deviceId") String deviceId, @Body VehicleState vehicleState);

    @POST("/ays/v1/tracking")
    Observable<Object> track(@Body Tracking tracking);
}
