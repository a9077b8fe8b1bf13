package com.gm.gemini.model;

import java.util.List;

/**
 * A Smart Driver summary of a period (a day or a trip): score, counts and averages.
 */
public interface PeriodicVehicleDataService {
    String getOverAllDrivingScore();

    String getHardBrakeCount();

    String getTripCount();

    String getTotalMilesDriven();

    String getAverageMiles();

    String getServiceCode();

    String getHardAccelerationCount();

    String getLateNightMilesDriven();

    String getAverageFuelEconomy();

    String getAverageSpeed();

    String getSpeedOverThreshold();

    String getStartDate();

    String getEndDate();

    List<String> getDrivingTipsList();

    boolean hasHistoricalData();
}
