/*
 * Keeps the last completion time for each vehicle and request type. Vehicle and request type form
 * one unique group with REPLACE, so saving a newer time for the same pair replaces the older row.
 * The constructor does not set the created or updated columns, so both stay null.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.CommandCompletionTime;

/**
 * Table of when each type of vehicle request last completed, per vehicle.
 */
@Table(name = "command_completion_times")
public class PersistedCommandCompletionTime extends PersistedBase implements CommandCompletionTime {
    @Column(name = "vehicle", uniqueGroups = {"vehicle_request_type"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "requestType", uniqueGroups = {"vehicle_request_type"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String requestType;

    /**
     * A primitive long, so a row loaded from a column with no value reads as 0 rather than null.
     */
    @Column(name = "completeTime")
    private long completeTime;

    public PersistedCommandCompletionTime() {
    }

    /**
     * Copies only the request type and completion time; created and updated remain null.
     */
    public PersistedCommandCompletionTime(CommandCompletionTime completionTime, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        requestType = completionTime.getRequestType();
        completeTime = completionTime.getRequestCompleteTime();
    }

    @Override
    public String getRequestType() {
        return requestType;
    }

    @Override
    public long getRequestCompleteTime() {
        return completeTime;
    }
}
