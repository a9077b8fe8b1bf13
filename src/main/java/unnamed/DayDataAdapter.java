/*
 * Holds a day's summary together with that day's trips, as built by
 * DrivingBehaviorMapper.toDayData; the summary may be null and the trip list is handed back
 * exactly as given.
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.SmartDriverDayData;
import com.gm.gemini.model.SmartDriverTrip;

import java.util.List;

final class DayDataAdapter
    implements SmartDriverDayData {

    DayDataAdapter(PeriodicVehicleDataService periodicvehicledataservice, List list)
    {
        daySummary = periodicvehicledataservice;
        trips = list;
    }

    public final PeriodicVehicleDataService getDaySummary()
    {
        return daySummary;
    }

    public final List<SmartDriverTrip> getTrips()
    {
        return trips;
    }

    final PeriodicVehicleDataService daySummary;
    final List trips;
}
