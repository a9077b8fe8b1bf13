/*
 * Exposes one trip point's action, latitude and longitude as the stored strings, reading the
 * wrapped record on every call without conversion.
 */
package unnamed;

import com.gm.gemini.model.SmartDriverTripInfo;

import unnamed.VehicleDataDetails.TripInfo;

final class TripInfoAdapter
    implements SmartDriverTripInfo {

    TripInfoAdapter(TripInfo tripinfo)
    {
        tripInfo = tripinfo;
    }

    public final String getTripAction()
    {
        return tripInfo.tripAction;
    }

    public final String getLatitude()
    {
        return tripInfo.latitude;
    }

    public final String getLongitude()
    {
        return tripInfo.longitude;
    }

    final TripInfo tripInfo;
}
