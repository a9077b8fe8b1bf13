/*
 * Wraps one trip record as a SmartDriverTrip and hands summary and trip-point conversion to
 * DrivingBehaviorMapper on every call.
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.SmartDriverTrip;
import com.gm.gemini.model.SmartDriverTripInfo;

import java.util.List;

import unnamed.VehicleDataDetails.TripRecord;

final class TripAdapter
    implements SmartDriverTrip {

    TripAdapter(TripRecord triprecord)
    {
        trip = triprecord;
    }

    /**
     * Returns null when the trip has no summary; otherwise it returns a new live view over that
     * summary with history set to false.
     */
    public final PeriodicVehicleDataService getTripSummary()
    {
        PeriodicVehicleDataService periodicvehicledataservice;
        if (trip.tripSummary == null)
        {
            periodicvehicledataservice = null;
        } else
        {
            periodicvehicledataservice = DrivingBehaviorMapper.toSummaryService(trip.tripSummary);
        }
        return periodicvehicledataservice;
    }

    public final String getTripId()
    {
        String s;
        if (trip.tripDetails == null)
        {
            s = null;
        } else
        {
            s = trip.tripDetails.tripId;
        }
        return s;

    }

    /**
     * Passes tripDetails on even when it is null and relies on toTripInfoList to return an empty
     * list; each call builds a new list.
     */
    public final List<SmartDriverTripInfo> getTripInfoList()
    {
        return DrivingBehaviorMapper.toTripInfoList(trip.tripDetails);
    }

    final TripRecord trip;

}
