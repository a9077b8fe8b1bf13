/*
 * Starts MyGMVehicleService with one intent per request. createIntent sets the action to the enum
 * constant's name and adds vehicle extras through VehicleIntentExtras, and each request method
 * adds its own extras before calling startService. sendAction covers actions that need no extras.
 * No method returns a result to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

public final class VehicleServiceLauncher {
    public final Context context;
    private final VehicleIntentExtras intentWrapper;
    /**
     * Package-visible so ChargeControlImpl.ensureConnected can read and store the last connect
     * time through the launcher.
     */
    final VehicleService vehicleStore;

    public VehicleServiceLauncher(Context context, VehicleService vehicleStore, VehicleIntentExtras intentWrapper) {
        this.context = context;
        this.intentWrapper = intentWrapper;
        this.vehicleStore = vehicleStore;
    }

    public VehicleServiceLauncher(Context context, VehicleService vehicleStore) {
        // Builds its own VehicleIntentExtras from the same vehicle service.
        this(context, vehicleStore, new VehicleIntentExtras(vehicleStore));
    }

    public final Intent createIntent(VehicleAction action) {
        Intent intent = new Intent(this.context, MyGMVehicleService.class);
        // The action string is the enum constant's name, for example LOCK, so renaming a constant
        // changes the action the service receives.
        intent.setAction(action.name());
        // Returns the intent given back by putVehicleExtras; callers add their own extras to it.
        return this.intentWrapper.putVehicleExtras(intent);
    }

    public final void startService(Intent intent) {
        this.context.startService(intent);
    }

    public final void sendAction(VehicleAction action) {
        startService(createIntent(action));
    }

    public final void requestDiagnostics(boolean isAutomated) {
        Intent intent = createIntent(VehicleAction.DIAGNOSTICS);
        // This method and requestMarketingCategory put the flag under the same IS_AUTOMATED key,
        // each with its own action.
        intent.putExtra(CommandExtra.IS_AUTOMATED.name(), isAutomated);
        startService(intent);
    }

    public final void sendTurnByTurnRoute(TbtRouteRequest request) {
        Intent intent = createIntent(VehicleAction.SEND_TURN_BY_TURN_ROUTE);
        intent.putExtra(CommandExtra.TURN_BY_TURN.name(), request);
        startService(intent);
    }

    public final void requestMarketingCategory(boolean isAutomated) {
        Intent intent = createIntent(VehicleAction.GET_MARKETING_CATEGORY);
        intent.putExtra(CommandExtra.IS_AUTOMATED.name(), isAutomated);
        startService(intent);
    }

    public final void requestDataServiceStatus(String serviceCode) {
        Intent intent = createIntent(VehicleAction.GET_DATA_SERVICE_STATUS);
        // The service code is stored under the VIN extra key.
        intent.putExtra(CommandExtra.VIN.name(), serviceCode);
        startService(intent);
    }

    public final void requestPeriodicVehicleData(fse weekStart, fse weekEnd, boolean persistSmartDriverResponse) {
        Intent intent = createIntent(VehicleAction.GET_PERIODIC_VEHICLE_DATA_SERVICE);
        // Both week dates are added before the persist flag, all on the same intent.
        putWeekRange(weekStart, weekEnd, intent);
        intent.putExtra(CommandExtra.PERSIST_SMART_DRIVER_RESPONSE.name(), persistSmartDriverResponse);
        startService(intent);
    }

    /**
     * Static so other intents can reuse it. Both dates go in as extras, which needs fse to
     * be a type putExtra accepts.
     */
    public static void putWeekRange(fse weekStart, fse weekEnd, Intent intent) {
        intent.putExtra(CommandExtra.WEEK_START_DATE.name(), weekStart);
        intent.putExtra(CommandExtra.WEEK_END_DATE.name(), weekEnd);
    }

    public final void setVehicleProgram(Vehicle2.VehicleProgram program) {
        Intent intent = createIntent(VehicleAction.SET_VEHICLE_PROGRAM);
        // As with the week dates, program must be a type that putExtra accepts.
        intent.putExtra(CommandExtra.SET_VEHICLE_PROGRAM.name(), program);
        startService(intent);
    }
}
