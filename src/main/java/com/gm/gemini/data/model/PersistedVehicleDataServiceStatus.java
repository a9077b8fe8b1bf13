/*
 * Stores one opt-in status per VIN and service code. Rows come either from any
 * VehicleDataServiceStatus through the constructor or from a server response entry through
 * copyFields, which the caller invokes on an instance to fill a target row. The getters return the
 * stored strings as given.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.VehicleDataServiceStatus;

import unnamed.VehicleDataResponse;

/**
 * Table of the data service opt-in status of each vehicle (by its VIN) and service code.
 */
@Table(name = "vehicle_data_service_status")
public class PersistedVehicleDataServiceStatus extends PersistedBase implements VehicleDataServiceStatus {
    /**
     * Not part of the unique group; rows are matched by the vin string alone.
     */
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    /**
     * vin and serviceCode form the vin_service group: saving a status for a pair already stored
     * replaces that row, so each VIN has at most one row per service.
     */
    @Column(name = "vin", uniqueGroups = {"vin_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String vin;

    @Column(name = "serviceCode", uniqueGroups = {"vin_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String serviceCode;

    @Column(name = "optInStatus")
    private String optInStatus;

    @Column(name = "optInDate")
    private String optInDate;

    @Column(name = "taskStatus")
    private String taskStatus;

    @Column(name = "taskSetDate")
    private String taskSetDate;

    @Column(name = "nextAssessmentDate")
    private String nextAssessmentDate;

    public PersistedVehicleDataServiceStatus() {
    }

    /**
     * Copies every field as given and stamps both timestamps with one clock read.
     */
    public PersistedVehicleDataServiceStatus(VehicleDataServiceStatus status, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        vin = status.getVin();
        serviceCode = status.getServiceCode();
        optInStatus = status.getOptInStatus();
        optInDate = status.getOptInDate();
        taskStatus = status.getTaskStatus();
        taskSetDate = status.getTaskSetDate();
        nextAssessmentDate = status.getNextAssessmentDate();
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    /**
     * Fills target from a status entry of the vehicle with the given VIN.
     */
    public void copyFields(VehicleDataResponse.DataServiceStatusEntry entry, PersistedVehicleDataServiceStatus target, String vin) {
        // Writes only to target, never to the instance it is called on, and leaves target.vehicle
        // as it was.
        target.vin = vin;
        target.serviceCode = entry.serviceCode;
        target.optInStatus = entry.optInStatus;
        target.optInDate = entry.optInDate;
        target.taskStatus = entry.taskStatus;
        target.taskSetDate = entry.taskSetDate;
        target.nextAssessmentDate = entry.nextAssessmentDate;
        long now = System.currentTimeMillis();
        // A target that was already filled keeps its creation time, and only a fresh one, whose
        // created is still null, gets the current time; updated is refreshed in every case.
        if (target.created == null) {
            target.created = now;
        }
        target.updated = now;
    }

    public void setOptInStatus(String optInStatus) {
        // Changes only the status; the timestamps and other fields stay as they were.
        this.optInStatus = optInStatus;
    }

    @Override
    public String getVin() {
        return vin;
    }

    @Override
    public String getServiceCode() {
        return serviceCode;
    }

    @Override
    public String getOptInStatus() {
        return optInStatus;
    }

    @Override
    public String getOptInDate() {
        return optInDate;
    }

    @Override
    public String getTaskStatus() {
        return taskStatus;
    }

    @Override
    public String getTaskSetDate() {
        return taskSetDate;
    }

    @Override
    public String getNextAssessmentDate() {
        return nextAssessmentDate;
    }
}
