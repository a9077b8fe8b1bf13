package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to depart at the given time (minutes after midnight) on the given day (1 Sunday to 7 Saturday).
 */
public final class DepartureScheduleRequest extends BleRequest<DepartureScheduleListener> {

    public DepartureScheduleRequest(int day, int time, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.CHANGE_DEPARTURE_SCHEDULE, vehicleId, new int[]{day, time}, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // The vehicle echoes the day and time it stored.
        if (reply.values == null || reply.values.length < 2) {
            return false;
        }
        listener.onScheduleResult(reply.status, reply.values[0], reply.values[1]);
        return true;
    }
}
