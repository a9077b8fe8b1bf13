package com.gm.gmoc.dealer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The owner-centre dealer search: dealers of a brand by position, name, postal code or city and
 * state, within a radius in km, at most maxResults of them. Model and services narrow the search
 * to dealers that serve that model and those services; null leaves them out. Answers arrive on
 * the main thread.
 */
public interface GmOcDealerLocateService {
    @GET("/ownercenter/dealers")
    void locateByLocation(@Query("brand") String brand, @Query("latitude") double latitude,
            @Query("longitude") double longitude, @Query("distance") int distance,
            @Query("maxResults") int maxResults, @Query("model") String model, @Query("services") String services,
            Callback<DealerResponse> callback);

    @GET("/ownercenter/dealers")
    void locateByName(@Query("brand") String brand, @Query("dealerName") String name, @Query("distance") int distance,
            @Query("maxResults") int maxResults, @Query("model") String model, @Query("services") String services,
            Callback<DealerResponse> callback);

    @GET("/ownercenter/dealers")
    void locateByPostalCode(@Query("brand") String brand, @Query("postalCode") String postalCode,
            @Query("distance") int distance, @Query("maxResults") int maxResults, @Query("model") String model,
            @Query("services") String services, Callback<DealerResponse> callback);

    @GET("/ownercenter/dealers")
    void locateByCityState(@Query("brand") String brand, @Query("city") String city, @Query("state") String state,
            @Query("distance") int distance, @Query("maxResults") int maxResults, @Query("model") String model,
            @Query("services") String services, Callback<DealerResponse> callback);
}
