/*
 * Sets the departure time for one weekday and confirms it twice. The constructor derives the day
 * and time from the schedule object, labels the metric with the day and time text, and builds the
 * BLE request. onScheduleResult marks the acknowledgement successful only when status is 0 and the
 * echoed day and time equal the requested ones; any mismatch fails the command. A later schedule
 * entry passes matches once success is recorded and its day agrees, and accept then completes or
 * fails the command depending on whether both day and time agree.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.ble.data.BleDepartureScheduleTime;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.nio.ByteBuffer;

public final class ChangeDepartureTimeCommand extends VehicleCommand2 implements StateUpdateCallback, DepartureScheduleListener {
    private DepartureScheduleRequest departureCommand;
    private int departureDay;
    /**
     * Replaced in the constructor by the decoded time; -1 holds only before that assignment.
     */
    private int departureTime = -1;

    @Override
    public final boolean matches(Object value) {
        DepartureSchedules.Entry schedule = (DepartureSchedules.Entry) value;
        return this.isSucceeded() && schedule != null && schedule.day == this.departureDay;
    }

    @Override
    public final void accept(Object newState) {
        DepartureSchedules.Entry scheduleResult = (DepartureSchedules.Entry) newState;

        onResponse(scheduleResult != null && matchesSchedule(scheduleResult.day, scheduleResult.time));
    }

    public ChangeDepartureTimeCommand(BleDepartureScheduleTime departureSchedule, String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        // scheduleIndex is both the day used for matching and the key for the detail label, 1 being SUN
        // through 7 being SAT. Other values give an empty detail.
        int day = departureSchedule.scheduleIndex;

        this.departureDay = day;
        // The time is read from the first two bytes of timeOfDayBytes as a big-endian short, ByteBuffer's
        // default. For example, bytes 0x01 0x2C give 300. The value is signed, so 0x8000 and above
        // become negative.
        this.departureTime = ByteBuffer.wrap(departureSchedule.timeOfDayBytes).getShort();
        // Holds the same scheduleIndex value as departureDay, read again for the label switch.
        int schedule = departureSchedule.scheduleIndex;
        String time = departureSchedule.timeOfDay;



        String detail = "";

        // For example, index 2 with timeOfDay "07:30" gives the detail "MON 07:30".
        switch (schedule) {
            case 1:
                detail = formatDetail("SUN", time);
                break;

            case 2:
                detail = formatDetail("MON", time);
                break;

            case 3:
                detail = formatDetail("TUE", time);
                break;

            case 4:
                detail = formatDetail("WED", time);
                break;

            case 5:
                detail = formatDetail("THU", time);
                break;

            case 6:
                detail = formatDetail("FRI", time);
                break;

            case 7:
                detail = formatDetail("SAT", time);
                break;
        }

        // Written straight to the inherited builder, with the same effect as setDetail.
        request.detail = (detail);

        departureCommand = new DepartureScheduleRequest(this.departureDay, departureTime, vehicleId);
        departureCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "CHANGE_DEP_TIME";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CHANGE_DEPARTURE_SCHEDULE;
    }

    @Override
    public final BleRequest getCommand() {
        return departureCommand;
    }

    @Override
    public final void onScheduleResult(int status, int day, int time) {
        // Status 0 is the only success code, and the day and time in the reply must also echo the
        // request.
        boolean success = (status == 0);

        success = success && matchesSchedule(day, time);
        onSmrfResult(success);
    }

    private static String formatDetail(String day, String time) {
        return day + " " + time;
    }

    private boolean matchesSchedule(int day, int time) {
        return day == this.departureDay && time == this.departureTime;
    }

    @Override
    public final boolean isInDesiredState() {
        // Looks up the vehicle's stored time for this day and compares it with the decoded short.
        return this.departureTime == VehicleStatus.getInstance().departureTimes.get(this.departureDay);
    }
}
