/*
 * Keeps one hotspot on/off status per vehicle, taking the status value from an IHotspotStatus and
 * returning it unchanged.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.IHotspotStatus;

import com.gm.onstar.sdk.response.HotspotStatus;

/**
 * Table of whether each vehicle's Wi-Fi hotspot is on.
 */
@Table(name = "hotspot_status")
public class PersistedHotspotStatus extends PersistedBase implements IHotspotStatus {
    /**
     * Unique with REPLACE, so the newest status saved for a vehicle replaces its earlier row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "status")
    private HotspotStatus status;

    public PersistedHotspotStatus() {
    }

    public PersistedHotspotStatus(IHotspotStatus status, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        // Only the status value is copied; created and updated are left as the base class has
        // them.
        this.status = status.getStatus();
    }

    @Override
    public HotspotStatus getStatus() {
        return status;
    }
}
