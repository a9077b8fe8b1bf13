/*
 * Sends a departure schedule for the current vehicle by one of two routes. When isConnected() is
 * true, it drops times the vehicle already has, wraps the rest in a command and starts a service
 * with them as an intent extra. Otherwise it posts a runnable that sends the full list through a
 * chain of steps. The bundle field gives the launcher and event bus to that runnable and to the
 * other DepartureScheduleCommand$ runnables.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.model.DepartureTimeElement;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

import java.util.ArrayList;
import java.util.List;

public final class DepartureScheduleCommand extends BaseChargeControl {

    final ServiceEventBundle bundle;

    public DepartureScheduleCommand(VehicleServiceLauncher launcher, VehicleService session, EventBus bus, BleDataHelper bleDataHelper, CommandFactory commandFactory, ServiceEventBundle bundle) {
        super(launcher, session, bus, bleDataHelper, commandFactory);
        this.bundle = bundle;
    }

    static void postToMainThread(Runnable runnable) {
        // The no-argument Handler binds to the calling thread's Looper, so the runnable runs on
        // that thread's queue, and a thread without a Looper makes the constructor throw.
        new Handler().post(runnable);
    }

    final void updateDepartureSchedule(final List<DepartureTime> list) {
        if (isConnected()) {
            List arrayList = new ArrayList();
            // Stored times are rebuilt as DepartureTime values, with the day converted by enum
            // name and the time by DateUtils, so they can be compared with the requested ones.
            for (DepartureTimeElement departureTimeElement : this.session.getDepartureTimes(this.session.getCurrentVehicle())) {
                arrayList.add(new DepartureTime(DayOfWeek.valueOf(departureTimeElement.getDayOfWeek().name()), DateUtils.formatDateString(departureTimeElement.getTime())));
            }
            // Only times not yet stored for the vehicle are sent
            ArrayList arrayList2 = new ArrayList(CollectionFilter.filter(list, new DepartureScheduleCommand$1(this, arrayList)));
            // Example: with Monday 07:00 stored and Monday 07:00 plus Tuesday 08:00 requested,
            // only Tuesday 08:00 is sent.
            CommandFactory commandFactory = this.commandFactory;
            DepartureScheduleValue departureScheduleValue = new DepartureScheduleValue(arrayList2);
            BaseCommand departureScheduleCommand = new DepartureScheduleCommand2(commandFactory.createCommand(this, departureScheduleValue));
            DepartureScheduleValue value = (DepartureScheduleValue) departureScheduleCommand.request.payload;
            BleCommandServiceHelper client = departureScheduleCommand.request.transport;
            List scheduleTimes = value.scheduleTimes;
            String vin = departureScheduleCommand.request.vin;
            // The command is sent first; then an intent for the same action carries the times read
            // back from the command's payload under the "CHANGE_DEPARTURE_SCHEDULE" key.
            client.sendCommand(BaseCommandVehicleService.CommandAction.CHANGE_DEPARTURE_SCHEDULE, departureScheduleCommand);
            Intent intent = client.createIntent(vin, BaseCommandVehicleService.CommandAction.CHANGE_DEPARTURE_SCHEDULE);
            intent.putParcelableArrayListExtra("CHANGE_DEPARTURE_SCHEDULE", new ArrayList(scheduleTimes));
            client.startService(intent);
        } else {
            // This path gets the unfiltered list.
            postToMainThread(new DepartureScheduleCommand$7(this, list));
        }
    }
}
