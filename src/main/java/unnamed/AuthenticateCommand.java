/*
 * Runs the authentication exchange and turns its reply into a metric record and a session event.
 * The request's listener is this object, so onAuthResult receives the serial number and challenge.
 * It then stamps the inherited metric builder, sends the built record through the data source, and
 * calls the session's f with a completion event whether or not authentication succeeded. The
 * outcome goes only to the metric and the event; onResponse and the base failure path are not
 * called here.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public class AuthenticateCommand extends VehicleCommand2 implements AuthenticationListener {
    private static final String TAG = AuthenticateCommand.class.getName();
    private AuthenticateRequest authCommand;
    private final BleDataSource sender;
    private final EventBus session;
    private final String keyId;

    public AuthenticateCommand(String vehicleId, CommandTransport transport, EventBus session, BleDataSource sender, String keyId) {
        super(vehicleId, transport);

        this.session = session;
        this.sender = sender;
        this.keyId = keyId;

        authCommand = new AuthenticateRequest(vehicleId);
        authCommand.setListener(this);
    }


    @Override
    protected final String getCommandName() {
        return "AUTHENTICATE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.AUTHENTICATION;
    }

    @Override
    public final BleRequest getCommand() {
        return authCommand;
    }

    @Override
    public final void onAuthResult(byte[] serialNo, byte[] challenge) {
        // Both arrays must be present for SUCCESS; if either is null, FAILURE is recorded.
        boolean success = serialNo != null && challenge != null;

        MetricRecord.Builder request = this.request;
        request.endTime = (System.currentTimeMillis());
        request.status = (success ? "SUCCESS" :
                "FAILURE");
        request.keyId = (keyId);
        MetricRecord request2 = request.build();


        sender.sendMetric(request2, new MetricCallback(vehicleId, session));

        session.f(new AuthenticationCompleteEvent());
    }

}
