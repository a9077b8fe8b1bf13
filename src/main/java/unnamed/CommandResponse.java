package unnamed;

/**
 * Pairs a BLE response with the request that produced it, so a shared callback can tell commands
 * apart.
 */
public final class CommandResponse {
    public BleCommandResponse response;
    public CommandRequest request;

    public CommandResponse(BleCommandResponse response, CommandRequest request) {
        this.response = response;
        this.request = request;
    }
}
