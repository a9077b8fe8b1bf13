/*
 * Requests the vehicle's weekly commute schedule and turns it into DepartureTime entries. Each
 * response replaces the departureTimes list, and populateSchedule fills it with one entry per
 * daily schedule. createRequest attaches that list to every request it builds. The completion time
 * is stored before the base class handles the response.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class GetCommuteScheduleCommand extends VehicleActionCommand {

    /**
     * Null until the first response, so a request built before then carries null departure times.
     */
    private List<DepartureTime> departureTimes;

    public GetCommuteScheduleCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getCommuteSchedule;
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(
                target.requestCommuteScheduleRx(vin),
                target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        GetCommuteScheduleRequest scheduleRequest = new GetCommuteScheduleRequest(request.getId(), isPush);
        scheduleRequest.departureTimes = departureTimes;
        return scheduleRequest;
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        // A new list for each response keeps entries from an earlier response out of this one; a
        // null weekly schedule leaves the list empty.
        departureTimes = new ArrayList<>();
        Vehicle vehicle = getVehicle();

        populateSchedule(response.commandResponse.body.weeklyCommuteSchedule);

        try {
            storeCompletionTime(
                    vehicle,
                    response.commandResponse.completionTime,
                    VehicleCommand.getCommuteSchedule.name());
        } catch (ParseException e) {
            GetCommuteScheduleCommand.class.getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Parse Exception with date : ");
            sb.append(response.commandResponse.completionTime);
        }
        super.handleResponse(response);
    }

    private void populateSchedule(
            CommandResponse.WeeklyCommuteSchedule weeklyCommuteSchedule) {
        DepartureTime departureTime;
        if (weeklyCommuteSchedule != null) {
            for (CommandResponse.DailyCommuteSchedule dailyCommuteSchedule
                    : weeklyCommuteSchedule.dailyCommuteSchedule) {
                // DayOfWeek.valueOf needs the day string to match a constant name exactly, or it
                // throws IllegalArgumentException; two daily schedules, for example, yield two
                // entries in response order.
                departureTime = new DepartureTime(
                        DayOfWeek.valueOf(dailyCommuteSchedule.dayOfWeek),
                        dailyCommuteSchedule.departTime);
                departureTimes.add(departureTime);
            }
        }
    }

    @Override
    public void onFailure(OptInResponse response) {
        super.onFailure(response);
    }
}
