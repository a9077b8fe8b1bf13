/*
 * Keeps one parked position per vehicle. The constructor ties a row to a vehicle and stamps both
 * times, and update later copies a position in and moves only the updated time forward.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.ParkingLocation;

/**
 * Table of where each vehicle was parked.
 */
@Table(name = "parking_locations")
public class PersistedParkingLocation extends PersistedBase implements ParkingLocation {
    /**
     * Unique with REPLACE, so saving a new row for a vehicle drops its earlier parking row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    /**
     * Boxed Double lets both coordinates stay null until update is called.
     */
    @Column(name = "latitude")
    private Double latitude;

    @Column(name = "longitude")
    private Double longitude;

    public PersistedParkingLocation() {
    }

    /**
     * Latitude and longitude are null here; created and updated get the same instant.
     */
    public PersistedParkingLocation(PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        created = System.currentTimeMillis();
        updated = created;
    }

    /**
     * Takes over the position of the given location.
     */
    public void update(ParkingLocation location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Created is left as it was, so it keeps the time the row was first built.
        updated = System.currentTimeMillis();
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }
}
