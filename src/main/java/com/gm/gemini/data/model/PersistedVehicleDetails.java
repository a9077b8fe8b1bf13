/*
 * Stores the last known position of a vehicle, one row per vehicle, with latitude and longitude
 * kept as text taken from an Android Location.
 */
package com.gm.gemini.data.model;

import android.location.Location;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.VehicleDetails;

/**
 * Table of the last known location of each vehicle.
 */
@Table(name = "vehicle_details")
public class PersistedVehicleDetails extends PersistedBase implements VehicleDetails {
    /**
     * Unique, so saving details for a vehicle that already has a row replaces that row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "location_lat")
    private String vehicleLocationLat;

    @Column(name = "location_lng")
    private String vehicleLocationLng;

    public PersistedVehicleDetails() {
    }

    public PersistedVehicleDetails(PersistedVehicle vehicle, Location location) {
        this.vehicle = vehicle;
        created = System.currentTimeMillis();
        // With a null location the row gets a creation time but no coordinates and no update time.
        setVehicleLocation(location);
    }

    /**
     * Takes over the location's position; a null location leaves the stored one.
     */
    public void setVehicleLocation(Location location) {
        if (location != null) {
            // String.valueOf of the double, so a latitude of 42.5 is stored as "42.5".
            vehicleLocationLat = String.valueOf(location.getLatitude());
            vehicleLocationLng = String.valueOf(location.getLongitude());
            updated = System.currentTimeMillis();
        }
    }

    @Override
    public String getVehicleLocationLat() {
        return vehicleLocationLat;
    }

    @Override
    public String getVehicleLocationLng() {
        return vehicleLocationLng;
    }
}
