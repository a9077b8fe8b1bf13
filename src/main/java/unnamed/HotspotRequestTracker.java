/*
 * Tracks hotspot commands in two ways. Each instance forwards command events for six hotspot
 * commands to its listener and can poll the repository for active requests. Static methods keep a
 * single command-to-state map that every caller shares. register must run before the event bus can
 * deliver events to onEventMainThread.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * {@link HotspotRequestTracker} handles the command request events for hotspot related commands
 * and provides status flags for the hotspot activity.
 */
public final class HotspotRequestTracker {

    /**
     * Supported Wifi hotspot commands
     */
    private static final VehicleCommand[] hotspotCommands = new VehicleCommand[] {VehicleCommand.disableHotspot,
            VehicleCommand.enableHotspot,
            VehicleCommand.getHotspotInfo,
            VehicleCommand.getHotspotStatus,
            VehicleCommand.setHotspotInfo,
            VehicleCommand.diagnostics
    };

    /**
     * The states that isAnyRequestActive counts as active; Arrays.asList makes this a fixed-size
     * list.
     */
    public static final List<VehicleRequestState> activeStates = Arrays.asList(VehicleRequestState.REQUESTING,
            VehicleRequestState.IN_PROGRESS);

    /**
     * Static, so every tracker and caller sees the same entries until clearCommandStates runs. A
     * later setCommandState for the same command replaces its earlier state.
     */
    public static final HashMap<VehicleCommand, VehicleRequestState> commandStates = new HashMap<>();

    public interface Listener {
        void onHotspotEvent(CommandRequest2 event);
    }

    /**
     * Events are dropped while this is null.
     */
    public Listener listener;
    public final EventBus eventBus;
    private final VehicleDataService vehicleRepository;

    public HotspotRequestTracker(EventBus eventBus, VehicleDataService vehicleRepository) {
        this.eventBus = eventBus;
        this.vehicleRepository = vehicleRepository;
    }

    public final void register() {
        // The isRegistered check makes repeated calls harmless, because the tracker is never
        // registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void onEventMainThread(CommandRequest2 event) {
        if ((listener != null) && (event.details != null)) {
            VehicleCommand vehicleCommand = event.details.vehicleCommand;
            // These cases list the same six commands as hotspotCommands; events for any other
            // command are ignored.
            switch (vehicleCommand) {
                case getHotspotStatus:
                case disableHotspot:
                case enableHotspot:
                case getHotspotInfo:
                case setHotspotInfo:
                case diagnostics:
                    listener.onHotspotEvent(event);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks the repository about each hotspot command in turn and stops at the first request in
     * REQUESTING or IN_PROGRESS. Missing requests are skipped, so a vehicle with no requests
     * yields false.
     */
    public final boolean isAnyRequestActive() {
        for (VehicleCommand vehicleCommand : hotspotCommands) {
            Vehicle currentVehicle = vehicleRepository.getCurrentVehicle();
            VehicleRequest request = vehicleRepository.requestVehicleCommand(currentVehicle, vehicleCommand);
            if (request != null) {
                VehicleRequestState requestState = request.getRequestState();

                if (activeStates.contains(requestState)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setCommandState(VehicleCommand vehicleCommand, VehicleRequestState requestState) {
        commandStates.put(vehicleCommand, requestState);
    }

    public static boolean isCommandTracked(VehicleCommand vehicleCommand) {
        return commandStates.containsKey(vehicleCommand);
    }

    /**
     * A single CANCELLED entry is enough, whatever the other entries hold.
     */
    public static boolean hasCancelledCommand() {
        for (VehicleRequestState state : commandStates.values()) {
            if (state == VehicleRequestState.CANCELLED) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty map returns true, so a caller needing at least one success should also check
     * hasCommandStates.
     */
    public static boolean allCommandsSucceeded() {
        for (VehicleRequestState state : commandStates.values()) {
            if (state != VehicleRequestState.SUCCEEDED) {
                return false;
            }
        }

        return true;
    }

    public static boolean hasCommandStates() {
        return !commandStates.isEmpty();
    }


    public static void clearCommandStates() {
        commandStates.clear();
    }
}
