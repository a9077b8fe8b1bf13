package unnamed;

/**
 * Hears the replies to a {@link BleRequest} that are not its result: a rejection by the vehicle,
 * or a reply the request cannot read.
 */
public interface CommandResponseListener {
    void onRejected(BleRequest command, int code);

    void onUnknownResponse(BleRequest command, int status);
}
