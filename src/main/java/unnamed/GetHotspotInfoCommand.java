package unnamed;

import com.gm.gemini.model.VehicleCommand;

import rx.schedulers.Schedulers;

/**
 * Asks the vehicle for its Wi-Fi hotspot's name (SSID) and password. The vehicle answers with its
 * "HOTSPOT CONFIG" diagnostics group, which is stored as diagnostics are.
 */
public final class GetHotspotInfoCommand extends VehicleActionCommand {

    public GetHotspotInfoCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getHotspotInfo;
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        executeRequest(target.requestGetHotspotInfoCommandRx(vin), target);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // Only the presence of the preference counts; its value is not read.
        return new DualFlagRequest(request.getId(), isPush, context.hasPreference(CommandExtra.IS_AUTOMATED));
    }

    /**
     * The answer is stored before the base handler posts the success.
     */
    @Override
    public void handleResponse(CommandResponse2 response) {
        DiagnosticsContext diagnosticsContext = new DiagnosticsContext();
        diagnosticsContext.vehicle = getVehicle();
        diagnosticsContext.vehicleService = context.getVehicleBridge();
        diagnosticsContext.dispatcher = Schedulers.immediate();
        diagnosticsContext.response = response;
        diagnosticsContext.action = getCommandType();
        CommandRequestMapper.fetchDiagnostics(diagnosticsContext);
        super.handleResponse(response);
    }
}
