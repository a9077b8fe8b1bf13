/*
 * Sends a diagnostics request for the vehicle captured at construction and stores what comes back.
 * sendRequest chains three steps: it reads the vehicle's supported diagnostics, passes them
 * through the selectDiagnostics hook into a DiagnosticsRequestBody with the vin and connection
 * flag, then calls the remote diagnostics endpoint. Subclasses narrow what is requested by
 * overriding only that hook. On a response, applyResponse writes the results to the vehicle before
 * the base class handles it.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.List;

import rx.schedulers.Schedulers;
import rx.functions.Func1;

public class DiagnosticsCommand
        extends VehicleActionCommand {

    /**
     * Read once in the constructor, so every request and response of this command uses the same
     * vehicle object.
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
        applyResponse(response);
        super.handleResponse(response);
    }

    @Override
    protected void sendRequest(String serviceId) {
        final CallbackRemoteApi target = context.getServiceForVin(serviceId);

        executeRequest(
                Observable.a(vehicle)
                        .d(new Func1<Vehicle, List<String>>() {
                            @Override
                            public List<String> call(Vehicle vehicle) {
                                return vehicle.getSupportedDiagnostics();
                            }
                        })
                        .d(new Func1<List<String>, DiagnosticsRequestBody>() {
                            @Override
                            public DiagnosticsRequestBody call(List<String> supportedDiagnostics) {
                                DiagnosticsRequestBody body = new DiagnosticsRequestBody();
                                body.supportedDiagnostics = selectDiagnostics(supportedDiagnostics);
                                body.vin = vin;
                                // The push flag follows the context's connection state at the
                                // moment the body is built.
                                body.isPushRequest = context.isConnected();
                                return body;
                            }
                        })
                        .c(new Func1<DiagnosticsRequestBody, Observable<CommandResponse2>>() {
                            @Override
                            public Observable<CommandResponse2> call(DiagnosticsRequestBody body) {
                                return target.requestDiagnosticsCommandRx(body);
                            }
                        }),
                target);
    }

    /**
     * Stores the reported diagnostics, and the hotspot credentials among them, on the vehicle at
     * once, before the success is posted.
     */
    private void applyResponse(CommandResponse2 response) {
        DiagnosticsContext diagnosticsContext = new DiagnosticsContext();
        diagnosticsContext.vehicle = vehicle;
        diagnosticsContext.vehicleService = context.getVehicleBridge();
        // Schedulers.immediate() runs work on the calling thread instead of handing it to another
        // one.
        diagnosticsContext.dispatcher = Schedulers.immediate();
        diagnosticsContext.response = response;
        diagnosticsContext.action = getCommandType();
        CommandRequestMapper.fetchDiagnostics(diagnosticsContext);
    }

    protected List<String> selectDiagnostics(List<String> diagnostics) {
        return diagnostics;
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // The automated flag comes from the context preference, not from the request body.
        boolean isAutomated = context.hasPreference(CommandExtra.IS_AUTOMATED);
        return new DiagnosticsRequest(request.getId(), isPush, isAutomated);
    }
}
