/*
 * Gathers fuel level, oil life and remaining Wi-Fi data for a chosen set of vehicle commands and
 * posts them as one VehicleEvents.StatusUpdate. track() fixes the command set and a fresh
 * VehicleCommandState, and passes this to eventBus.a unless eventBus.d(this) is true.
 * onEventMainThread records each tracked command once it is inactive, reading values only on
 * success. When all of them are recorded, publishSnapshot passes this to eventBus.e and posts the
 * update. track must run before any event arrives, because commands and snapshot are only set
 * there.
 */
package unnamed;

import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks vehicle commands and posts the collected values once all tracked commands have finished.
 */
public final class CommandTracker {
    private final VehicleDataService accountManager;
    private final EventBus eventBus;
    private final VehicleRequestChecker vehicleContext;

    private List<VehicleCommand> commands;

    /**
     * Per-round results; each track call replaces it, discarding values from an unfinished round.
     */
    private VehicleCommandState snapshot;

    public CommandTracker(VehicleDataService accountManager,
                          EventBus eventBus,
                          VehicleRequestChecker vehicleRequests) {
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.vehicleContext = vehicleRequests;
    }

    public final void track(VehicleCommand... commands) {
        if (!eventBus.d(this)) {
            eventBus.a(this);
        }
        this.commands = new ArrayList<>();
        this.commands.addAll(Arrays.asList(commands));
        snapshot = new VehicleCommandState();
    }

    private void publishSnapshot() {
        if (eventBus.d(this)) {
            eventBus.e(this);
        }
        // If every tracked command failed, all three values are null and no update is posted,
        // though e is still called.
        if (snapshot.oilLife != null
                || snapshot.fuelLevel != null
                || snapshot.wifiDataAllocationRemaining != null) {
            eventBus.g(new VehicleEvents.StatusUpdate(snapshot));
        }
    }

    public final void onEventMainThread(CommandRequest2 event) {
        VehicleCommand command;
        if (event.details != null && event.details.vehicleCommand != null) {
            command = event.details.vehicleCommand;
            // Events with notifyOnComplete set, with a command still active, or with a command
            // outside this round are ignored.
            if (!event.notifyOnComplete && (event.details.vehicleCommand != null && vehicleContext.isInactive(event.details.vehicleCommand) && commands.contains(command))) {
                snapshot.pendingCommands.add(command);
                // A failed command still counts as recorded; only its value stays null.
                if (command.equals(VehicleCommand.diagnostics) && isCommandSucceeded(event)) {
                    snapshot.fuelLevel = getDiagnosticValue(DiagnosticsElementKey.FUEL_LEVEL);
                    snapshot.oilLife = getDiagnosticValue(DiagnosticsElementKey.OIL_LIFE_VALUE);
                } else if (command.equals(VehicleCommand.dataUsage) && isCommandSucceeded(event)) {
                    DataAllocation allocation = accountManager.getDataAllocation();
                    // Null when there is no allocation or no remaining value.
                    snapshot.wifiDataAllocationRemaining = (allocation != null && allocation.getRemaining() != null) ? Double.valueOf(allocation.getRemaining().getValue()) : null;
                }
                // Example: after track(diagnostics, dataUsage), the diagnostics event leaves
                // dataUsage unrecorded, so nothing posts. The later dataUsage event completes the
                // set and publishes.
                if (commands.size() == 1 && isTracked(commands.get(0))) {
                    publishSnapshot();
                } else {
                    boolean isAllTracked = true;
                    for (VehicleCommand vCommand : commands) {
                        isAllTracked = isAllTracked && isTracked(vCommand);
                    }
                    if (isAllTracked) {
                        publishSnapshot();
                    }
                }
            }
        }
    }

    private boolean isCommandSucceeded(CommandRequest2 event) {
        if (event.details.vehicleCommand != null) {
            VehicleCommand command = event.details.vehicleCommand;
            VehicleRequest request = vehicleContext.getRequest(command);
            // Success needs the command inactive and its request in state SUCCEEDED; a missing
            // request counts as failure.
            return vehicleContext.isInactive(command) && request != null
                    && request.getRequestState() == VehicleRequestState.SUCCEEDED;
        }
        return false;
    }

    private boolean isTracked(VehicleCommand command) {
        return snapshot.pendingCommands.contains(command);
    }

    private Double getDiagnosticValue(DiagnosticsElementKey key) {
        DiagnosticsElement element = accountManager.getDiagnosticsElement(key);
        // Null when the service has no element for the key.
        return element == null ? null : Double.valueOf(element.getValue());
    }
}
