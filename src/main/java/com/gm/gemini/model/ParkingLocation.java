package com.gm.gemini.model;

/**
 * Where a vehicle was parked.
 */
public interface ParkingLocation extends ModelBaseIface {
    Double getLatitude();

    Double getLongitude();
}
