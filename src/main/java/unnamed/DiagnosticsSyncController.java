/*
 * Runs user-triggered vehicle syncs from VehicleDiagnosticsSync and reports progress to a
 * DiagnosticsSyncListener. register() first pushes the current command state to the listener, then
 * passes this to eventBus.a unless eventBus.d(this) is true. unregister() passes it to eventBus.e.
 * Each refresh method starts its sync and then calls onDataChanged(true). Each CommandRequest2
 * event recomputes that state and may report onRefreshCompleted.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;

/**
 * Update vehicle diagnostics and notify listener with results.
 */
public final class DiagnosticsSyncController extends VehicleDiagnosticsSync {
    /**
     * Must be set before register() and before events arrive, because updateCommandState and
     * onEventMainThread call it without a null check. Only notifyListener tolerates null.
     */
    public DiagnosticsSyncListener listener;
    private final EventBus eventBus;

    public DiagnosticsSyncController(EventBus bus,
                                     VehicleDataService accountManager,
                                     VehicleRequestChecker vehicleContext,
                                     VehicleServiceLauncher serviceSender,
                                     StepBinder automationSettings,
                                     DataServiceEntitledCondition featureFlags,
                                     VehicleServiceBase dataCollection,
                                     CardVisibility dataUsageSettings,
                                     CommandTracker commandTracker,
                                     VehicleDataSyncHandler hotspotTracker,
                                     EnrollmentUtils chargerSettings,
                                     RegionEntitlement regionChecker,
                                     StepLoader hfcState,
                                     StepNotifier hfcSettings) {
        super(accountManager, vehicleContext, serviceSender, automationSettings, featureFlags,
                dataCollection, dataUsageSettings, commandTracker, hotspotTracker, chargerSettings,
                regionChecker, hfcState, hfcSettings);
        // The bus stays in this class; all other dependencies go to the superclass.
        eventBus = bus;
    }

    public final void register() {
        updateCommandState();
        if (!eventBus.d(this)) {
            eventBus.a(this);
        }
    }

    public final void unregister() {
        if (eventBus.d(this)) {
            eventBus.e(this);
        }
    }

    @Override
    public final void checkVehicleList() {
        syncWithoutHotspot();
        notifyListener();
    }

    public final void refreshDiagnostics() {
        syncDiagnosticsWithoutHotspot();
        notifyListener();
    }

    public final void refreshHotspot() {
        syncWithHotspot();
        notifyListener();
    }

    public final void refreshHfc() {
        syncWithHfc();
        notifyListener();
    }

    /**
     * The first matching group wins. An active data command gives onDataChanged(true). Otherwise
     * an active hotspot-setting command gives onHotspotChanged(false). Otherwise
     * onDataChanged(false) and onHotspotChanged(true) both fire. Example: with dataUsage and
     * enableHotspot both active, only onDataChanged(true) fires.
     */
    private void updateCommandState() {
        if (vehicleContext.isActive(VehicleCommand.diagnostics)
                || vehicleContext.isActive(VehicleCommand.getHotspotStatus)
                || vehicleContext.isActive(VehicleCommand.getHotspotInfo)
                || vehicleContext.isActive(VehicleCommand.dataUsage)) {
            listener.onDataChanged(true);
        } else if (vehicleContext.isActive(VehicleCommand.setHotspotInfo)
                || vehicleContext.isActive(VehicleCommand.enableHotspot)
                || vehicleContext.isActive(VehicleCommand.disableHotspot)) {
            listener.onHotspotChanged(false);
        } else {
            listener.onDataChanged(false);
            listener.onHotspotChanged(true);
        }
    }

    private void notifyListener() {
        // Null check here allows the refresh methods to run before a listener is set.
        if (listener != null) {
            listener.onDataChanged(true);
        }
    }

    /**
     * onRefreshCompleted fires only when this event's state is neither IN_PROGRESS nor REQUESTING
     * and no other request is active. Null details or a null state do not block it.
     */
    public final void onEventMainThread(CommandRequest2 event) {
        updateCommandState();
        if ((event.details != null && event.details.vehicleRequestState != null
                && (event.details.vehicleRequestState == VehicleRequestState.IN_PROGRESS ||
                event.details.vehicleRequestState == VehicleRequestState.REQUESTING)) ||
                vehicleContext.hasActiveRequest()) {
            return;
        } else {
            listener.onRefreshCompleted();
        }
    }
}
