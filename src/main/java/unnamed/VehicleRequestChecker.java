/*
 * Answers whether vehicle command requests for the current vehicle are still pending, counting a
 * request as active while it is REQUESTING or IN_PROGRESS. Each check asks the vehicle service
 * afresh through getRequest. hasActiveRequest scans the fixed list of data commands, and the
 * static helpers test a state or a command request without the service.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

public final class VehicleRequestChecker {

    /**
     * Fetched once when the class loads and shared by all instances.
     */
    private static final VehicleCommand dataCommands[] = VehicleCommand.getVehicleDataCommandsOnly();
    public final VehicleDataService vehicle;

    public VehicleRequestChecker(VehicleDataService vehicledataservice) {
        vehicle = vehicledataservice;
    }

    public final boolean hasActiveRequest() {
        for (int i = 0; i < dataCommands.length; i++) {
            if (isActive(dataCommands[i])) {
                return true;
            }
        }

        return false;
    }

    public final boolean isInactive(VehicleCommand vehiclecommand) {
        return !isActive(vehiclecommand);
    }

    public final boolean isActive(VehicleCommand vehiclecommand) {
        VehicleRequest vehiclerequest = getRequest(vehiclecommand);
        return vehiclerequest != null && isActiveState(vehiclerequest.getRequestState());
    }

    /**
     * True only when the request and its details carry a command identical to the given one; any
     * null along the way gives false.
     */
    public static boolean matchesCommand(CommandRequest2 commandrequest, VehicleCommand vehiclecommand) {
        boolean flag = true;
        if (commandrequest == null || commandrequest.details == null || commandrequest.details.vehicleCommand == null || commandrequest.details.vehicleCommand != vehiclecommand) {
            flag = false;
        }
        return flag;
    }

    public static boolean isActiveState(VehicleRequestState vehiclerequeststate) {
        boolean flag = true;
        if (vehiclerequeststate == null || vehiclerequeststate != VehicleRequestState.REQUESTING && vehiclerequeststate != VehicleRequestState.IN_PROGRESS) {
            flag = false;
        }
        return flag;
    }

    public final VehicleRequest getRequest(VehicleCommand vehiclecommand) {
        return vehicle.requestVehicleCommand(vehicle.getCurrentVehicle(), vehiclecommand);
    }
}
