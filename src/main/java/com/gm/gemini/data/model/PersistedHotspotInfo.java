/*
 * Keeps one Wi-Fi hotspot name and password per vehicle, copied from an IHotspotInfo and returned
 * through that same interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.IHotspotInfo;

/**
 * Table of the Wi-Fi hotspot name and password of each vehicle.
 */
@Table(name = "hotspot_info")
public class PersistedHotspotInfo extends PersistedBase implements IHotspotInfo {
    /**
     * Unique with REPLACE: saving new hotspot details for a vehicle deletes its earlier row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "ssid")
    private String ssid;

    @Column(name = "password")
    private String password;

    public PersistedHotspotInfo() {
    }

    public PersistedHotspotInfo(IHotspotInfo info, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        ssid = info.getSSID();
        // The password is stored in this column as received, with no transformation.
        password = info.getPassword();
    }

    @Override
    public String getSSID() {
        return ssid;
    }

    @Override
    public String getPassword() {
        return password;
    }
}
