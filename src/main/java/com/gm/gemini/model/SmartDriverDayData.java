package com.gm.gemini.model;

import java.util.List;

/**
 * The Smart Driver data of one day: its summary and its trips.
 */
public interface SmartDriverDayData {
    PeriodicVehicleDataService getDaySummary();

    List<SmartDriverTrip> getTrips();
}
