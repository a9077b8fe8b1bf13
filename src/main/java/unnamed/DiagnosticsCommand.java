package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.List;

/**
 * Requests the vehicle's diagnostics. Subclasses change which keys are sent by overriding
 * selectDiagnostics.
 */
public class DiagnosticsCommand
        extends VehicleActionCommand {

    /**
     * Read once at construction; requestService uses this instance, not a fresh lookup.
     */
    private final Vehicle vehicle;

    public DiagnosticsCommand(CommandContext2 context) {
        super(context);
        this.vehicle = getVehicle();
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.diagnostics;
    }

    @Override
    public void handleResponse(CommandResponse2 response) {
        // The response is applied before the base handler runs, so stored state is already updated
        // when it finishes.
        applyResponse(response);
        super.handleResponse(response);
    }

    @Override
    protected void sendRequest(String serviceId) {
        final CallbackRemoteApi target = context.getServiceForVin(serviceId);

        executeRequest(
                fxn.a(vehicle)
                        .d(new fym<Vehicle, List<String>>() {
                            @Override
                            public List<String> call(Vehicle vehicle) {
                                return vehicle.getSupportedDiagnostics();
                            }
                        })
                        .d(new fym<List<String>, DiagnosticsRequestBody>() {
                            @Override
                            public DiagnosticsRequestBody call(List<String> supportedDiagnostics) {
                                DiagnosticsRequestBody body = new DiagnosticsRequestBody();
                                body.supportedDiagnostics = selectDiagnostics(supportedDiagnostics);
                                body.vin = vin;
                                // The push flag follows the connection state when the body is
                                // built, not the isPush passed to createRequest.
                                body.isPushRequest = context.isConnected();
                                return body;
                            }
                        })
                        .c(new fym<DiagnosticsRequestBody, fxn<CommandResponse2>>() {
                            @Override
                            public fxn<CommandResponse2> call(DiagnosticsRequestBody body) {
                                return target.requestDiagnosticsCommandRx(body);
                            }
                        }),
                target);
    }

    /**
     * Hook for subclasses. The default sends every key the vehicle reports, unchanged.
     */
    protected List<String> selectDiagnostics(List<String> diagnostics) {
        return diagnostics;
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // Only the presence of the preference counts; its value is not read.
        boolean isAutomated = context.hasPreference(CommandExtra.IS_AUTOMATED);
        return new DiagnosticsRequest(request.getId(), isPush, isAutomated);
    }
}
