package com.gm.gmoc.vehicle.client;

import com.gm.gmoc.vehicle.client.model.Vehicle;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * The owner-centre vehicle service: the vehicles of a user's account. Calls block, so they run off
 * the main thread.
 */
public interface GmOcVehicleService {
    @GET("/ownercenter/users/{userId}/vehicles")
    Vehicle[] getVehicles(@Path("userId") String userId);

    @GET("/ownercenter/users/{userId}/vehicles/{vehicleId}")
    Vehicle getVehicle(@Path("userId") String userId, @Path("vehicleId") String vehicleId);

    @POST("/ownercenter/users/{userId}/vehicles")
    Vehicle addVehicle(@Path("userId") String userId, @Body Vehicle vehicle);
}
