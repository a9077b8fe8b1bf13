package com.gm.gemini.model;

import java.util.List;

/**
 * One Smart Driver trip: its summary, id and trip events.
 */
public interface SmartDriverTrip {
    PeriodicVehicleDataService getTripSummary();

    String getTripId();

    List<SmartDriverTripInfo> getTripInfoList();
}
