/*
 * Pairs a VIN with one service opt-in record as a VehicleDataServiceStatus;
 * DrivingBehaviorMapper.toVehicleStatuses makes one of these per record.
 */
package unnamed;

import com.gm.gemini.model.VehicleDataServiceStatus;

import unnamed.DataServices.ServiceOptInRecord;

final class VehicleServiceStatusAdapter
    implements VehicleDataServiceStatus {

    VehicleServiceStatusAdapter(String vin1, ServiceOptInRecord serviceOptInRecord)
    {
        vin = vin1;
        record = serviceOptInRecord;
    }

    /**
     * Both timestamps are read from the clock at call time rather than stored.
     */
    public final Long getCreated()
    {
        return Long.valueOf(System.currentTimeMillis());
    }

    public final Long getUpdated()
    {
        return Long.valueOf(System.currentTimeMillis());
    }

    public final String getVin()
    {
        return vin;
    }

    public final String getServiceCode()
    {
        return record.serviceCode;
    }

    /**
     * The opt-in status is the record's active field as given. The opt-in date, task status, task
     * set date and next assessment date are not in the record and are always null.
     */
    public final String getOptInStatus()
    {
        return record.active;
    }

    public final String getOptInDate()
    {
        return null;
    }

    public final String getTaskStatus()
    {
        return null;
    }

    public final String getTaskSetDate()
    {
        return null;
    }

    public final String getNextAssessmentDate()
    {
        return null;
    }

    final ServiceOptInRecord record;
    final String vin;
}
