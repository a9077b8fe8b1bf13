/*
 * Fetches the vehicle's charging profile and copies two things from it. The charge mode is written
 * into the existing CHARGE MODE diagnostics element. The rate type is kept in a field that
 * createRequest passes into each GetChargingProfileRequest. The command then stores the completion
 * time and lets the base class handle the response last.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.enums.RateTypeType;

import java.text.ParseException;

public final class GetChargingProfileCommand
        extends VehicleActionCommand {

    /**
     * Null until handleResponse has seen a profile, so a request built earlier carries no rate
     * type.
     */
    private RateTypeType rateType;

    public GetChargingProfileCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getChargingProfile;
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(
                target.getChargingProfileRx(vin),
                target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new GetChargingProfileRequest(request.getId(), isPush, rateType);
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        Vehicle vehicle = getVehicle();
        VehicleService vehicleBridge = context.getVehicleBridge();
        Vehicle vehiclr = getVehicle();
        DiagnosticsElement diagnosticsElement = vehicleBridge.getDiagnostics(vehiclr, "CHARGE MODE");
        // The charge mode is only updated, never created: if the vehicle has no CHARGE MODE
        // element, the mode in the response is dropped.
        if (diagnosticsElement != null &&
                response.commandResponse != null &&
                response.commandResponse.body != null &&
                response.commandResponse.body.chargingProfile != null &&
                response.commandResponse.body.chargingProfile.chargeMode != null) {

            // Maps the response enum onto the model enum by constant name; valueOf throws
            // IllegalArgumentException if ChargeMode has no constant of that name.
            ChargeMode mode = ChargeMode.valueOf(
                    response.commandResponse.body.chargingProfile.chargeMode.name());

            diagnosticsElement.setValue(mode.name());
            vehicleBridge.applyDiagnostics(diagnosticsElement, vehiclr);

        }
        // Set before super.handleResponse runs, and reset to null when the response has no
        // profile, so an earlier rate type is not kept.
        rateType = response.commandResponse != null
                && response.commandResponse.body != null
                && response.commandResponse.body.chargingProfile != null
                ?
                response.commandResponse.body.chargingProfile.rateType
                : null;

        try {
            if (response.commandResponse != null)
                storeCompletionTime(
                        vehicle,
                        response.commandResponse.completionTime,
                        VehicleCommand.getChargingProfile.name());
        } catch (ParseException e) {
            GetChargingProfileCommand.class.getSimpleName();
            StringBuilder sb = new StringBuilder();
            sb.append("Parse Exception with date : ");
            sb.append(response.commandResponse.completionTime);
        }
        super.handleResponse(response);
    }
}
