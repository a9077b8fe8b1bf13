/*
 * Shared base for vehicle BLE commands, owning the metric builder, the retry budget and the
 * outcome reporting that subclasses feed. Subclasses supply the command name, service type and BLE
 * request. They call onResponse to finish, or onSmrfResult to only record an acknowledgement ahead
 * of a later state check. Success and failure both clear pending work on the main-thread handler,
 * stamp the end time and status, and report to the transport. Rejections with codes 0 to 7 get one
 * delayed resend before the command is reported as rejected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public abstract class VehicleCommand2 implements CommandResponseListener {

    static final String TAG = VehicleCommand2.class.getName();

    /**
     * Null until onSmrfResult records TRUE; isSucceeded treats null as not succeeded.
     */
    private Boolean success;

    public MetricRecord.Builder request;
    private Handler timeoutHandler;
    protected CommandTransport transport;
    protected String vehicleId;
    /**
     * Set to 1, so a rejection allows a single resend.
     */
    private int retriesLeft;

    public VehicleCommand2(String vehicleId, CommandTransport transport) {
        this(vehicleId, transport, (byte) 0);
    }

    public VehicleCommand2(String vehicleId, CommandTransport transport, byte retry) {
        this.vehicleId = vehicleId;
        this.transport = transport;

        retriesLeft = 1;

        timeoutHandler = new Handler(Looper.getMainLooper());

        // getCommandName runs here, before subclass fields are assigned, so it must return a value
        // that does not depend on them.
        MetricRecord.Builder initRequest = new MetricRecord.Builder(getCommandName(), System.currentTimeMillis());
        initRequest.requestId = (UUID.randomUUID().toString());
        initRequest.vehicleId = (vehicleId);

        this.request = initRequest;
    }

    void setDetail(String detail) {
        request.detail = (detail);
    }

    protected abstract String getCommandName();

    public abstract com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction getServiceType();

    public abstract BleRequest getCommand();

    final boolean isSucceeded() {
        return Boolean.TRUE.equals(success);
    }

    public boolean isInDesiredState() {
        return false;
    }

    final void retry(final int code) {

        if (retriesLeft > 0) {
            retriesLeft--;
            this.request.retrying = (true);

            // The resend runs on the main looper 500 ms later and passes this same command back to
            // the transport.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    new StringBuilder("retrying ---> ").append(getServiceType());

                    transport.send(VehicleCommand2.this);
                }
            }, 500L);
        } else {
            cancelTimeout();

            request.endTime = (System.currentTimeMillis());
            // The stored error code comes from ErrorCodes, while the transport receives the raw
            // reject code.
            request.errorCode = ErrorCodes.fromRejectCode(code);

            request.status = ("REJECTED");

            transport.onCommandFailed(this, code, request);
        }
    }

    @Override
    public final void onRejected(BleRequest command, int code) {

        new StringBuilder("<=================").append(command.getClass().getName()).append(" Command Rejected: ")
                .append(code);

        // Codes outside 0 to 7 neither retry nor fail the command here.
        switch (code) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                retry(code);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onUnknownResponse(BleRequest command, int status) {

        new StringBuilder("<=================").append(command.getClass().getName()).append(" Command onUnknownResponse: ")
                .append(status);

        fail();
    }

    public final void onCancelled(BleRequest command) {

        new StringBuilder("<=================").append(command.getClass().getName()).append(" Command Cancel");

        fail();
    }

    public final void onResponse(boolean succeeded) {
        if (succeeded) {
            cancelTimeout();

            request.endTime = (System.currentTimeMillis());
            request.status = ("SUCCESS");

            transport.onCommandSucceeded(VehicleCommand2.this, request);
        } else {
            fail();
        }
    }

    protected final void onSmrfResult(boolean result) {
        if (!result) {
            new StringBuilder("========================> Smrf response failed at :").append(System.currentTimeMillis())
                    .append(" for--> ").append(getServiceType().name());
            fail();
        } else {
            // Only records the acknowledgement; nothing is reported to the transport until
            // onResponse or fail runs.
            success = Boolean.TRUE;
        }
    }

    /**
     * This internally cancels the timeout handler and processes failure
     */
    private void fail() {
        cancelTimeout();

        request.endTime= (System.currentTimeMillis());
        request.status = ("FAILURE");

        // Always reports the UNKNOWN error ordinal, whatever caused the failure.
        transport.onCommandFailed(this, CommandError.UNKNOWN.ordinal(), request);
    }

    private void cancelTimeout() {

        // A null token removes every callback and message on this handler, including a queued
        // resend.
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
