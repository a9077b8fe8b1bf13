/*
 * Sends a weekly commute schedule that the constructor reads from the COMMUTE_SCHEDULE_LIST
 * preference. On response it clears the vehicle's departure times for the PAPI tag and saves one
 * departure element per schedule entry. It then stores the completion time. The same entries list
 * feeds both the request and the local update.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.text.ParseException;

public final class SetCommuteScheduleCommand extends VehicleActionCommand {

    private CommuteScheduleList commuteSchedule;

    public SetCommuteScheduleCommand(CommandContext2 commandContext) {
        super(commandContext);
        this.commuteSchedule = (CommuteScheduleList) commandContext.getSerializablePreference(CommandExtra.COMMUTE_SCHEDULE_LIST);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.setCommuteSchedule;
    }

    @Override
    protected final void sendRequest(String vin) {
        final CallbackRemoteApi apiService = context.getServiceForVin(vin);
        final CommuteScheduleList commuteSchedule = this.commuteSchedule;
        // This API call takes the entries first and the vin second.
        final Observable<CommandResponse2> setCommuteScheduleRx = apiService.setCommuteScheduleRx(commuteSchedule.entries, this.vin);
        executeRequest(setCommuteScheduleRx, apiService);
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean b) {
        // The request id comes from getRequestId() here instead of request.getId().
        return new SetCommuteSchedulePolling(this.getRequestId(), b);
    }

    @Override
    public final void handleResponse(final CommandResponse2 commandResponse2) {
        final Vehicle vehicle = this.getVehicle();
        // The clear call gets the same PAPI tag that the new elements are saved with, and it runs
        // before them, so the saves in the loop come after whatever it removes.
        context.getVehicleBridge().clearDepartureTimes(vehicle, "PAPI");
        for (final CommuteScheduleRequest.CommuteScheduleEntry commuteScheduleEntry : commuteSchedule.entries) {
            // DayOfWeek.valueOf throws IllegalArgumentException for a day string that names no
            // constant, which ends the handling before the completion time is stored.
            context.getVehicleBridge().saveDepartureTimeElement(ServiceMapper.newDepartureTimeElement(DayOfWeek.valueOf(commuteScheduleEntry.dayOfWeek), commuteScheduleEntry.departTime, "PAPI"), vehicle);
        }
        try {
            storeCompletionTime(vehicle, commandResponse2.commandResponse.completionTime, VehicleCommand.setCommuteSchedule.name());
        }
        catch (ParseException ex) {
            final String simpleName = this.getClass().getSimpleName();
            final StringBuilder sb = new StringBuilder("Parse Exception with date : ");
            sb.append(commandResponse2.commandResponse.completionTime);
        }
        super.handleResponse(commandResponse2);
    }
}
