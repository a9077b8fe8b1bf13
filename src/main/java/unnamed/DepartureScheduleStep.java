/*
 * Wraps the list of departure times in a commute schedule for the set-commute-schedule command.
 * The constructor fixes that action and command pair. putExtras then converts the stored list and
 * attaches it to the intent under the command's extra key.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the departure time of each day of the week, which the vehicle finishes charging by.
 */
public final class DepartureScheduleStep extends CommandStep {
    private final List<DepartureTime> departureTimes;

    public DepartureScheduleStep(VehicleServiceLauncher launcher, EventBus eventBus, List<DepartureTime> departureTimes) {
        super(launcher, eventBus, VehicleAction.SET_COMMUTE_SCHEDULE, VehicleCommand.setCommuteSchedule);
        // The list is kept as given, not copied, so it is read when putExtras runs.
        this.departureTimes = departureTimes;
    }

    @Override
    protected final void putExtras(Intent intent) {
        CommuteScheduleList schedule = new CommuteScheduleList();
        schedule.entries = new ArrayList<>();
        // Each element becomes one entry, kept in list order with duplicates. An empty list gives
        // a schedule with no entries.
        for (DepartureTime departureTime : departureTimes) {
            CommuteScheduleRequest.CommuteScheduleEntry entry = new CommuteScheduleRequest.CommuteScheduleEntry();
            // The day goes as its enum constant's name, so a MONDAY constant is sent as "MONDAY".
            entry.dayOfWeek = departureTime.dayOfWeek.name();
            entry.departTime = departureTime.timeOfDay;
            schedule.entries.add(entry);
        }
        intent.putExtra(CommandExtra.COMMUTE_SCHEDULE_LIST.name(), schedule);
    }
}
