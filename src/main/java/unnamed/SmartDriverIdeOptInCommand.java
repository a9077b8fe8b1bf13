/*
 * Enrolls a vehicle in the SMRT_DVR_UBI data service and reports the resulting opt-in status.
 * sendRequest sends the fixed service code with a PUSH notification type through a callback-style
 * API. onSuccess maps each returned service code to its active value and takes this service's
 * value as optInStatus. It then writes each service status to the stored vehicle and runs the
 * shared success path. createRequest copies optInStatus into the posted StringStatusRecord, so the
 * status must be set before super.onSuccess posts it.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;

import java.util.HashMap;
import java.util.Map;

public final class SmartDriverIdeOptInCommand extends BaseVehicleCommand
                                              implements SmartDriverEnrollmentCallback
{
    private final VehicleService vehicleStore;
    private final String serviceCode = "SMRT_DVR_UBI";
    private String optInStatus;

    public SmartDriverIdeOptInCommand(CommandContext2 ctx) {
        super(ctx);
        this.vehicleStore = ctx.getVehicleBridge();
    }


    @Override
    public final void onSuccess(Object response) {
        DataServicesResponse dr = (DataServicesResponse) response;
        // Example: a list with SMRT_DVR_UBI active "true" gives "true"; an empty list, or one
        // without that code, leaves "false".
        String responseStatus = "false";
        // For a null response optInStatus keeps its earlier value, which is null on a new command,
        // yet super.onSuccess still runs.
        if (dr != null) {
            if (hasDataServices(dr)) {
                final Map map = new HashMap();
                for (DataServices.ServiceOptInRecord dataServiceRecord : dr.dataServices.dataServicesList) {
                    // Duplicate codes keep the last record's active value.
                    map.put(dataServiceRecord.serviceCode, dataServiceRecord.active);
                }
                if (map.containsKey(serviceCode)) {
                    responseStatus = (String) map.get(serviceCode);
                }
            }
            optInStatus = responseStatus;
            syncVehicleServices(dr);
        }
        super.onSuccess(dr);
    }

    @Override
    protected final VehicleCommand getCommandType() {
        return VehicleCommand.dataServiceOptIn;
    }

    @Override
    protected final void sendRequest(String vin) {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        final SmartDriverEnrollmentData request = new SmartDriverEnrollmentData();
        request.serviceCode = serviceCode;
        final Map<String, String> notificationDataMap = new HashMap<>();
        notificationDataMap.put("notification_type", "PUSH");
        request.notificationDataMap = notificationDataMap;
        remoteApi.requestSmartDriverIdeEnrollment(this.vin, request, this);
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.dataServiceOptIn.name();
    }

    @Override
    protected final CommandRequest2 createRequest(boolean complete) {
        final StringStatusRecord rec = new StringStatusRecord(getRequestId(), complete);
        rec.optInStatus = optInStatus;
        return rec;
    }

    private void syncVehicleServices(DataServicesResponse dr) {
        Vehicle vehicle = getVehicle();
        if (vehicle != null && hasDataServices(dr)) {
            // Statuses are mapped using the vehicle's protected vin and applied one at a time.
            for (VehicleDataServiceStatus status : DrivingBehaviorMapper.toVehicleStatuses(vehicle.getVinProtected(), dr.dataServices.dataServicesList)) {
                vehicleStore.applyDataServiceStatus(status, vehicle);
            }
        }
    }

    private static boolean hasDataServices(DataServicesResponse dr) {
        return dr != null
                && dr.dataServices != null
                && dr.dataServices.dataServicesList != null
                && !dr.dataServices.dataServicesList.isEmpty();
    }

}
