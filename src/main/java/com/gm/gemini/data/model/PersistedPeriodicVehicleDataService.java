/*
 * Keeps the driving summaries of each vehicle, one row per vehicle and service code. The
 * constructor copies every field of a PeriodicVehicleDataService, including the tips list and the
 * history flag, and stamps both timestamps with the current time. The getters return the stored
 * values unchanged through the same interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.PeriodicVehicleDataService;

import java.util.List;

/**
 * Table of the Smart Driver summaries of each vehicle, by service code.
 */
@Table(name = "periodic_vehicle_data_services")
public class PersistedPeriodicVehicleDataService extends PersistedBase implements PeriodicVehicleDataService {
    /**
     * Vehicle and service code form one unique group with REPLACE, so a newer summary for the same
     * service replaces the old row.
     */
    @Column(name = "vehicle", uniqueGroups = {"vehicle_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "serviceCode", uniqueGroups = {"vehicle_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String serviceCode;

    /**
     * This score and the counts, distances, economy and speed below are kept as the strings the
     * source gave, with no parsing. Callers do any numeric conversion.
     */
    @Column(name = "overall_driving_score")
    private String overAllDrivingScore;

    @Column(name = "hard_brake_count")
    private String hardBrakeCount;

    @Column(name = "trip_count")
    private String tripCount;

    @Column(name = "total_miles_driven")
    private String totalMilesDriven;

    @Column(name = "average_miles")
    private String averageMiles;

    @Column(name = "hard_acceleration_count")
    private String hardAccelerationCount;

    @Column(name = "late_night_miles_driven")
    private String lateNightMilesDriven;

    @Column(name = "average_fuel_economy")
    private String averageFuelEconomy;

    @Column(name = "average_speed")
    private String averageSpeed;

    @Column(name = "speed_over_threshold")
    private String speedOverThreshold;

    /**
     * The start and end dates are strings in whatever format the source used; nothing here
     * compares or orders them.
     */
    @Column(name = "start_date")
    private String startDate;

    @Column(name = "end_date")
    private String endDate;

    /**
     * Holds the source's list reference; no copy is made.
     */
    @Column(name = "driving_tips")
    private List<String> drivingTipsList;

    @Column(name = "historical_data")
    private boolean historicalData;

    public PersistedPeriodicVehicleDataService() {
    }

    public PersistedPeriodicVehicleDataService(PeriodicVehicleDataService service, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        // The service code is half of the unique key. Under SQLite rules a null value here never
        // counts as a duplicate, so rows with a null code are added rather than replaced.
        serviceCode = service.getServiceCode();
        overAllDrivingScore = service.getOverAllDrivingScore();
        hardBrakeCount = service.getHardBrakeCount();
        tripCount = service.getTripCount();
        totalMilesDriven = service.getTotalMilesDriven();
        averageMiles = service.getAverageMiles();
        hardAccelerationCount = service.getHardAccelerationCount();
        lateNightMilesDriven = service.getLateNightMilesDriven();
        averageFuelEconomy = service.getAverageFuelEconomy();
        averageSpeed = service.getAverageSpeed();
        speedOverThreshold = service.getSpeedOverThreshold();
        startDate = service.getStartDate();
        endDate = service.getEndDate();
        drivingTipsList = service.getDrivingTipsList();
        // The history flag is read through hasHistoricalData rather than a getter.
        historicalData = service.hasHistoricalData();
        // Timestamps are the copy time, not taken from the source.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    @Override
    public String getOverAllDrivingScore() {
        return overAllDrivingScore;
    }

    @Override
    public String getHardBrakeCount() {
        return hardBrakeCount;
    }

    @Override
    public String getTripCount() {
        return tripCount;
    }

    @Override
    public String getTotalMilesDriven() {
        return totalMilesDriven;
    }

    @Override
    public String getAverageMiles() {
        return averageMiles;
    }

    @Override
    public String getServiceCode() {
        return serviceCode;
    }

    @Override
    public String getHardAccelerationCount() {
        return hardAccelerationCount;
    }

    @Override
    public String getLateNightMilesDriven() {
        return lateNightMilesDriven;
    }

    @Override
    public String getAverageFuelEconomy() {
        return averageFuelEconomy;
    }

    @Override
    public String getAverageSpeed() {
        return averageSpeed;
    }

    @Override
    public String getSpeedOverThreshold() {
        return speedOverThreshold;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the stored list itself, so changes made by a caller change this row's field.
     */
    @Override
    public List<String> getDrivingTipsList() {
        return drivingTipsList;
    }

    @Override
    public boolean hasHistoricalData() {
        return historicalData;
    }
}
