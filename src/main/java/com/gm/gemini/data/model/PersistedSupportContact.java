/*
 * Stores a vehicle's support contacts, one row per vehicle and contact kind, copied from any
 * SupportContact and read back through that interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.SupportContact;
import com.gm.onstar.sdk.enums.SupportContactType;

/**
 * Table of the support contacts of each vehicle, by kind.
 */
@Table(name = "support_contacts")
public class PersistedSupportContact extends PersistedBase implements SupportContact {
    /**
     * With name this forms the vehicle_name unique group, so saving a second contact of the same
     * kind for the same vehicle replaces the first row instead of adding one.
     */
    @Column(name = "vehicle", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "name", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private SupportContactType name;

    @Column(name = "type")
    private String type;

    @Column(name = "value")
    private String value;

    public PersistedSupportContact() {
    }

    /**
     * Copies kind, type and value; the timestamps are left unset.
     */
    public PersistedSupportContact(SupportContact contact, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        name = contact.getName();
        type = contact.getType();
        value = contact.getValue();
    }

    @Override
    public SupportContactType getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getValue() {
        return value;
    }
}
