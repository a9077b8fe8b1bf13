/*
 * Stores one named diagnostic reading per vehicle, with its value, unit, message, channel and
 * completion time. Vehicle and name form one unique group with REPLACE, so a new reading for the
 * same name replaces the old row. The constructor does not set created or updated, and setValue
 * changes only the value in memory until the row is saved.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.DiagnosticsElement;

/**
 * Table of the diagnostic values read from each vehicle.
 */
@Table(name = "vehicle_diagnostics")
public class PersistedDiagnosticsElement extends PersistedBase implements DiagnosticsElement {
    @Column(name = "vehicle", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    /**
     * With REPLACE on the group, saving another element with this name for the same vehicle
     * deletes the earlier row.
     */
    @Column(name = "name", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String name;

    @Column(name = "value")
    private String value;

    @Column(name = "unit")
    private String unit;

    @Column(name = "message")
    private String message;

    @Column(name = "channel")
    private String channel;

    /**
     * A boxed Long, so a reading with no completion time is stored as null.
     */
    @Column(name = "completion_time")
    private Long completionTime;

    public PersistedDiagnosticsElement() {
    }

    /**
     * Copies the reading's fields; created and updated are not set and stay null.
     */
    public PersistedDiagnosticsElement(DiagnosticsElement element, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        name = element.getName();
        value = element.getValue();
        unit = element.getUnit();
        message = element.getMessage();
        channel = element.getChannel();
        completionTime = element.getCompletionTime();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        // Changes only the in-memory value; the completion time and the updated column stay as
        // they are, and nothing is written until the row is saved.
        this.value = value;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public Long getCompletionTime() {
        return completionTime;
    }
}
