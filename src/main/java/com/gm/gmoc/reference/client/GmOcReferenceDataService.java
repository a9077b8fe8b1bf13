package com.gm.gmoc.reference.client;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The owner-centre reference data service: the model years, makes and models a vehicle can be
 * added with. Answers arrive on the main thread.
 */
public interface GmOcReferenceDataService {
    @GET("/ownercenter/reference/years")
    void getYears(Callback<String[]> callback);

    @GET("/ownercenter/reference/years/{year}/makes")
    void getMakes(@Path("year") String year, Callback<String[]> callback);

    @GET("/ownercenter/reference/years/{year}/makes/{make}/models")
    void getModels(@Path("year") String year, @Path("make") String make, Callback<String[]> callback);
}
