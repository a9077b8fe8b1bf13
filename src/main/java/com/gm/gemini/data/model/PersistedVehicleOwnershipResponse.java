/*
 * Stores the ownership confirmation answer for a vehicle, whether it has been sent on, its own
 * timestamp and the protected VIN. The constructor stamps the row times and then copies the answer
 * through updateVehicleOwnershipResponse, which also refreshes an existing row. Setters let single
 * fields change in place.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.VehicleOwnershipResponse;

/**
 * Table of the ownership answers for each vehicle.
 */
@Table(name = "vehicle_ownership_responses")
public class PersistedVehicleOwnershipResponse extends PersistedBase implements VehicleOwnershipResponse {
    /**
     * Unique: there is one row per vehicle, and a save for a vehicle already stored replaces its
     * row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "response")
    private String ownershipConfirmationResponse;

    @Column(name = "sent_to_back_office")
    private boolean sentToBackOffice;

    /**
     * Taken from the response and kept apart from the row's created and updated times.
     */
    @Column(name = "timestamp")
    private long timestamp;

    @Column(name = "vin_protected")
    private String vinProtected;

    public PersistedVehicleOwnershipResponse() {
    }

    public PersistedVehicleOwnershipResponse(PersistedVehicle vehicle, VehicleOwnershipResponse response) {
        this.vehicle = vehicle;
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
        updateVehicleOwnershipResponse(response);
    }

    /**
     * Copies the response's fields into this row.
     */
    public void updateVehicleOwnershipResponse(VehicleOwnershipResponse response) {
        // Overwrites all four fields, nulls included; created and updated are not touched.
        ownershipConfirmationResponse = response.getOwnershipConfirmationResponse();
        sentToBackOffice = response.isSentToBackOffice();
        timestamp = response.getTimestamp();
        vinProtected = response.getVinProtected();
    }

    @Override
    public void setOwnershipConfirmationResponse(String response) {
        ownershipConfirmationResponse = response;
    }

    @Override
    public String getOwnershipConfirmationResponse() {
        return ownershipConfirmationResponse;
    }

    @Override
    public void setIsSentToBackOffice(boolean sent) {
        sentToBackOffice = sent;
    }

    @Override
    public boolean isSentToBackOffice() {
        return sentToBackOffice;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setVinProtected(String vin) {
        vinProtected = vin;
    }

    @Override
    public String getVinProtected() {
        return vinProtected;
    }
}
