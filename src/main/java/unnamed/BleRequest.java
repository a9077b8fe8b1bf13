package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * One request the SDK sends to the connected vehicle: the command, the values the command built
 * for it, and the listener that hears the vehicle's reply. The request travels as built; the
 * vehicle answers with a {@link Reply}.
 */
public abstract class BleRequest<L extends CommandResponseListener> {
    public final BaseCommandVehicleService.CommandAction type;
    public final String vehicleId;
    public final int[] values;
    public final byte[] data;
    protected L listener;

    protected BleRequest(BaseCommandVehicleService.CommandAction type, String vehicleId, int[] values, byte[] data) {
        this.type = type;
        this.vehicleId = vehicleId;
        this.values = values;
        this.data = data;
    }

    public final void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Hands one reply of the vehicle to the listener: a rejection as such, any other reply as
     * this request's result, or as unknown when it lacks what the result needs.
     */
    public final void deliver(Reply reply) {
        if (reply.rejected) {
            listener.onRejected(this, reply.status);
        } else if (!report(reply)) {
            listener.onUnknownResponse(this, reply.status);
        }
    }

    /**
     * Tells the listener the result the reply carries; false when the reply lacks it.
     */
    protected abstract boolean report(Reply reply);

    /**
     * The vehicle's answer to a request: a rejection with its code, or a status (0 when carried
     * out) with the values and data the vehicle sends back.
     */
    public static final class Reply {
        public final boolean rejected;
        public final int status;
        public final int[] values;
        public final byte[][] data;

        public Reply(boolean rejected, int status, int[] values, byte[]... data) {
            this.rejected = rejected;
            this.status = status;
            this.values = values;
            this.data = data;
        }
    }
}
