package com.gm.gemini.model;

/**
 * The last known location of a vehicle.
 */
public interface VehicleDetails {
    String getVehicleLocationLat();

    String getVehicleLocationLng();
}
