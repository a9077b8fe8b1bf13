/*
 * Unenrolls the vehicle from Smart Driver by sending the data map that the constructor reads from
 * the SMART_DRIVER_UNENROLLMENT_DATA_MAP preference. On success it picks a service code from that
 * map. Depending on the code, it calls the vehicle bridge and setVehicleName for one or both Smart
 * Driver service codes, then runs the base success handling.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.HashMap;
import java.util.Map;

public final class SmartDriverUnenrollmentCommand
        extends BaseVehicleCommand
        implements SmartDriverUnenrollmentCallback {

    private final VehicleService smartDriverService;
    private final Map<String, String> unenrollmentData;

    public SmartDriverUnenrollmentCommand(CommandContext2 context) {
        super(context);
        this.smartDriverService = context.getVehicleBridge();
        this.unenrollmentData = (HashMap<String, String>) context.getSerializablePreference(CommandExtra.SMART_DRIVER_UNENROLLMENT_DATA_MAP);
    }

    @Override
    public void onSuccess(EmptyResponse emptyResponse) {
        Vehicle vehicle = getVehicle();
        if (vehicle != null) {
            String originalServiceCode;
            // The service code key comes first; the second key is consulted only when
            // isNullOrEmpty holds for the first, and the code stays null when it holds for both.
            if (!UrlUtils.isNullOrEmpty(parseDate("SMART_DRIVER_SERVICE_CODE_KEY"))) {
                originalServiceCode = parseDate("SMART_DRIVER_SERVICE_CODE_KEY");
            } else if (!UrlUtils.isNullOrEmpty(parseDate("SMART_DRIVER_IDE_SERVICE_CODE_KEY"))) {
                originalServiceCode = parseDate("SMART_DRIVER_IDE_SERVICE_CODE_KEY");
            } else {
                originalServiceCode = null;
            }
            // A switch on a null String throws NullPointerException, so the null case has to stay
            // out of it.
            if (originalServiceCode != null) {
                // Update the stored state for each Smart Driver service the code covers
                switch (originalServiceCode) {
                    // For example, SMRT_DVR updates SMRT_DVR through onVehicleSelected and then
                    // SMRT_DVR_UBI through onVehicleRemoved. SMRT_DVR_UBI updates only
                    // SMRT_DVR_UBI, and any other code changes nothing.
                    case "SMRT_DVR":
                        smartDriverService.onVehicleSelected(vehicle);
                        updateServiceStatus(vehicle, "SMRT_DVR");
                        smartDriverService.onVehicleRemoved(vehicle);
                        updateServiceStatus(vehicle, "SMRT_DVR_UBI");
                        break;
                    case "SMRT_DVR_UBI":
                        smartDriverService.onVehicleRemoved(vehicle);
                        updateServiceStatus(vehicle, "SMRT_DVR_UBI");
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs whether or not a vehicle or service code was found.
        super.onSuccess(emptyResponse);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.deleteSmartDriverEnrollmentService.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        target.requestSmartDriverUnEnrollmentService(vin, unenrollmentData, this);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new SmartDriverUnenrollmentRequest(request.getId(), isPush);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.deleteSmartDriverEnrollmentService;
    }


    private String parseDate(String smartDriverServiceCodeKey) {
        return unenrollmentData.get(smartDriverServiceCodeKey);
    }

    private void updateServiceStatus(Vehicle vehicle, String serviceCode) {
        smartDriverService.setVehicleName(vehicle, serviceCode);
    }
}
