/*
 * Decides which vehicle requests a sync sends and starts them through VehicleServiceLauncher,
 * either as service intents carrying the isAutomated flag or through its request methods. Each
 * request is gated by a setting or by what the current vehicle reports supporting. The full path
 * is syncVehicle, reached automatically from checkVehicleList when no diagnostics are cached, or
 * by the user through syncWithoutHotspot. syncDiagnosticsWithoutHotspot, syncWithHotspot and
 * syncWithHfc are narrower user-triggered paths. With the data-usage setting on, the first three
 * also tell CommandTracker which of diagnostics and dataUsage to wait for.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.onstar.sdk.response.CommandType;

import java.util.List;

/**
 * Update vehicle diagnostics.
 */
public class VehicleDiagnosticsSync {

    private final VehicleDataService accountManager;
    private final VehicleServiceLauncher serviceSender;
    /**
     * Protected so the subclass can query active commands and requests directly.
     */
    protected final VehicleRequestChecker vehicleContext;

    private final StepBinder automationSettings;
    private final DataServiceEntitledCondition featureFlags;
    private final VehicleServiceBase dataCollection;
    private final CardVisibility dataUsageSettings;
    private final CommandTracker commandTracker;
    private final VehicleDataSyncHandler hotspotTracker;
    private final EnrollmentUtils chargerSettings;
    private final RegionEntitlement regionChecker;
    private StepLoader hfcState;
    private StepNotifier hfcSettings;

    public VehicleDiagnosticsSync(VehicleDataService accountManager,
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
        super();
        this.accountManager = accountManager;
        this.serviceSender = serviceSender;
        this.vehicleContext = vehicleContext;
        this.automationSettings = automationSettings;
        this.featureFlags = featureFlags;
        this.dataCollection = dataCollection;
        this.dataUsageSettings = dataUsageSettings;
        this.commandTracker = commandTracker;
        this.hotspotTracker = hotspotTracker;
        this.chargerSettings = chargerSettings;
        this.regionChecker = regionChecker;
        this.hfcState = hfcState;
        this.hfcSettings = hfcSettings;
    }

    /**
     * Only featureFlags decides; the flag is carried as an extra without changing which intent is
     * sent.
     */
    private void sendDataIntent(boolean isAutomated) {
        if (featureFlags.isSatisfied()) {
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.DATA);
            // The extra key is the name of the IS_AUTOMATED enum constant, shared by every intent
            // in this class.
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), isAutomated);
            launcher.startService(intent);
        }
    }

    private void sendHotspotStatusIntent(boolean isAutomated, Vehicle vehicle) {
        // Sent only when the vehicle does not list HOTSPOT_STATUS among its supported diagnostics.
        // A null vehicle also gets the intent, since hasHotspotStatus returns false for it.
        if (!hasHotspotStatus(vehicle)) {
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.HOT_SPOT_STATUS);
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), isAutomated);
            launcher.startService(intent);
        }
    }

    private void sendHotspotInfoIntent(boolean isAutomated, Vehicle vehicle) {
        // Same rule as the status intent, keyed on HOTSPOT_CONFIG.
        if (!hasHotspotConfig(vehicle)) {
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.HOT_SPOT_INFO);
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), isAutomated);
            launcher.startService(intent);
        }
    }

    /**
     * Automatic entry point. It syncs only when the current vehicle's cached diagnostics are null
     * or empty and no request is active, so it does nothing once data exists or a sync is running.
     */
    public void checkVehicleList() {
        Vehicle vehicle = accountManager.getCurrentVehicle();
        List<?> diagnostics = accountManager.getDiagnosticsElements(vehicle);
        if (diagnostics == null || diagnostics.size() == 0) {
            if (!vehicleContext.hasActiveRequest()) {
                syncVehicle(true, vehicle);
            }
        }
    }

    private void syncVehicle(boolean isAutomated, Vehicle vehicle) {
        // Tracking happens only for user-triggered syncs with the data-usage setting on. It covers
        // the commands about to be requested: diagnostics when available, dataUsage when
        // featureFlags is satisfied, both when both hold, and none when neither holds.
        if (shouldSendDataUsage(isAutomated)) {
            if (isDiagnosticsAvailable() && featureFlags.isSatisfied()) {
                commandTracker.track(VehicleCommand.diagnostics, VehicleCommand.dataUsage);
            } else if (isDiagnosticsAvailable()) {
                commandTracker.track(VehicleCommand.diagnostics);
            } else if (featureFlags.isSatisfied()) {
                commandTracker.track(VehicleCommand.dataUsage);
            }
        }
        if (isDiagnosticsAvailable()) {
            serviceSender.requestDiagnostics(isAutomated);
        }
        // Hotspot intents go out only with automationSettings enabled, and each is still skipped
        // when the vehicle already lists that diagnostic.
        if (automationSettings.isEnabled()) {
            sendHotspotInfoIntent(isAutomated, vehicle);
            sendHotspotStatusIntent(isAutomated, vehicle);
        }
        sendDataIntent(isAutomated);
        sendSettingsUpdate(isAutomated);
        // Only user-triggered syncs for a known vehicle with chargerSettings enabled do this.
        // hotspotTracker is registered before the data service status is requested for the
        // protected VIN.
        if (!isAutomated && vehicle != null && chargerSettings.isEnabled()) {
            hotspotTracker.register();
            serviceSender.requestDataServiceStatus(vehicle.getVinProtected());
        }

        // Runs for automated and user syncs alike. The charger power level is requested when the
        // vehicle supports the getChargerPowerLevel command but does not list CHARGER_POWER_LEVEL
        // among its diagnostics.
        if (vehicle != null && !vehicle.isDiagnosticSupported(DiagnosticsElementKey.CHARGER_POWER_LEVEL.getKey())
                && vehicle.isCommandSupported(VehicleCommand.getChargerPowerLevel)) {
            VehicleServiceLauncher launcher = serviceSender;
            launcher.startService(launcher.createIntent(MyGMVehicleService.VehicleAction.GET_CHARGER_POWER_LEVEL));
        }
    }

    protected final void syncWithoutHotspot() {
        // User-triggered full sync of the current vehicle, including the charger data service
        // path.
        syncVehicle(false, accountManager.getCurrentVehicle());
    }

    /**
     * Sends DIAGNOSTICS_WITHOUT_HOTSPOT_DATA instead of calling requestDiagnostics, and tracks
     * only diagnostics, so CommandTracker publishes once that single command finishes.
     */
    protected final void syncDiagnosticsWithoutHotspot() {
        if (isDiagnosticsAvailable()) {
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.DIAGNOSTICS_WITHOUT_HOTSPOT_DATA);
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), false);
            launcher.startService(intent);
        }
        if (isDiagnosticsAvailable() && shouldSendDataUsage(false)) {
            commandTracker.track(VehicleCommand.diagnostics);
        }
    }

    /**
     * False for every automatic sync, so automatic syncs never start CommandTracker rounds.
     */
    private boolean shouldSendDataUsage(boolean isAutomated) {
        return dataUsageSettings.isEnabled() && !isAutomated;
    }

    /**
     * Requests the marketing category when dataCollection is satisfied, passing the isAutomated
     * flag on.
     */
    private void sendSettingsUpdate(boolean isAutomated) {
        if (dataCollection.isSatisfied()) {
            serviceSender.requestMarketingCategory(isAutomated);
        }
    }

    /**
     * A null vehicle counts as not listing the diagnostic.
     */
    private static boolean hasHotspotStatus(Vehicle vehicle) {
        return vehicle != null && vehicle.isDiagnosticSupported(DiagnosticsElementKey.HOTSPOT_STATUS.getKey());
    }

    private static boolean hasHotspotConfig(Vehicle vehicle) {
        return vehicle != null && vehicle.isDiagnosticSupported(DiagnosticsElementKey.HOTSPOT_CONFIG.getKey());
    }

    /**
     * Availability needs the current vehicle to support the diagnostics command and to list at
     * least one supported diagnostic. Example: a list holding only "hands free calling" (case
     * ignored) gives false; that entry plus any other gives true.
     */
    private boolean isDiagnosticsAvailable() {
        VehicleRequestChecker context = vehicleContext;
        Vehicle vehicle = context.vehicle.getCurrentVehicle();
        boolean notAvailable;
        if (vehicle != null) {
            VehicleCommand diagnostics = VehicleCommand.diagnostics;
            Vehicle currentVehicle = context.vehicle.getCurrentVehicle();
            if (currentVehicle == null || !currentVehicle.isCommandSupported(diagnostics)) {
                notAvailable = true;
            } else {
                List<String> supportedDiagnostics = vehicle.getSupportedDiagnostics();
                if (supportedDiagnostics == null || supportedDiagnostics.isEmpty()) {
                    notAvailable = true;
                } else if (supportedDiagnostics.size() == 1
                        && "HANDS FREE CALLING".equalsIgnoreCase(supportedDiagnostics.get(0))) {
                    // Hands free calling alone is not counted as diagnostics
                    notAvailable = true;
                } else {
                    notAvailable = false;
                }
            }
        } else {
            notAvailable = false;
        }
        return !notAvailable;
    }

    /**
     * Sends the combined DIAGNOSTICS_WITH_HOTSPOT_DATA request only when diagnostics are available
     * and the vehicle lists hotspot config or status. The separate info and status intents then
     * cover whichever of the two it does not list. Example: a vehicle listing only HOTSPOT_CONFIG
     * gets the combined request plus the status intent.
     */
    protected final void syncWithHotspot() {
        boolean isLegacyDiagnostics;
        Vehicle vehicle = accountManager.getCurrentVehicle();
        if (isDiagnosticsAvailable()) {
            isLegacyDiagnostics = hasHotspotConfig(vehicle)
                    || hasHotspotStatus(vehicle);
        } else {
            isLegacyDiagnostics = false;
        }
        if (isLegacyDiagnostics) {
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.DIAGNOSTICS_WITH_HOTSPOT_DATA);
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), false);
            launcher.startService(intent);
        }

        sendHotspotInfoIntent(false, vehicle);
        sendHotspotStatusIntent(false, vehicle);
        sendDataIntent(false);

        // Only dataUsage is tracked here; results of the combined diagnostics request are not
        // waited for.
        if (featureFlags.isSatisfied() && shouldSendDataUsage(false)) {
            commandTracker.track(VehicleCommand.dataUsage);
        }

        // The marketing category update is sent only in the EU region, and sendSettingsUpdate
        // still requires dataCollection to be satisfied.
        if (regionChecker.isRegion(Region.EU)) {
            sendSettingsUpdate(false);
        }
    }

    protected final void syncWithHfc() {
        // All four conditions must hold. The marketing category request goes out before the
        // DIAGNOSTICS_WITH_HFC intent, and nothing is tracked.
        if (dataCollection.isSatisfied() && isDiagnosticsAvailable() && hfcState.isEnabled() && hfcSettings.isEnabled()) {
            serviceSender.requestMarketingCategory(false);
            VehicleServiceLauncher launcher = serviceSender;
            Intent intent = launcher.createIntent(MyGMVehicleService.VehicleAction.DIAGNOSTICS_WITH_HFC);
            intent.putExtra(CommandExtra.IS_AUTOMATED.name(), false);
            launcher.startService(intent);
        }
    }
}
