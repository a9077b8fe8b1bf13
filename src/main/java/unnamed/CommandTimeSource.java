/*
 * Reports when the current vehicle's diagnostics and hotspot commands last completed, as a long
 * for LongSource callers. It gets the current vehicle from VehicleDataService and passes it, with
 * a fixed command list, to sendVehicleCommands. It returns the request completion time from the
 * result. Zero means no time: no vehicle, a null result, or a completion time that is not
 * positive.
 */
package unnamed;

import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.Arrays;
import java.util.List;

final class CommandTimeSource
    implements LongSource
{

    /**
     * Fixed-size list shared by every instance and call; Arrays.asList rejects add and remove.
     */
    private static final List<VehicleCommand> completionCommands = Arrays.asList(new VehicleCommand[] {
        VehicleCommand.diagnostics, VehicleCommand.getHotspotInfo, VehicleCommand.getHotspotStatus
    });
    private final VehicleDataService vehicleService;

    public CommandTimeSource(VehicleDataService vehicledataservice)
    {
        vehicleService = vehicledataservice;
    }

    @Override
    public final long value()
    {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        long l = 0L;
        if (vehicle != null)
        {
            CommandCompletionTime commandcompletiontime = vehicleService.sendVehicleCommands(vehicle, completionCommands);
            l = 0L;
            if (commandcompletiontime != null)
            {
                l = 0L;
                // A zero or negative completion time is reported as 0, which
                // RefreshSectionPresenter treats as nothing to show.
                if (commandcompletiontime.getRequestCompleteTime() > 0L)
                {
                    l = commandcompletiontime.getRequestCompleteTime();
                }
            }
        }
        return l;
    }

}
