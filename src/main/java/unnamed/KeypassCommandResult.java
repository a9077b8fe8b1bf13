/*
 * Pairs a BLE command response with its command request; neither field is checked for null.
 */
package unnamed;

public final class KeypassCommandResult {
    public BleCommandResponse response;
    public CommandRequest request;

    public KeypassCommandResult(BleCommandResponse response, CommandRequest request) {
        this.response = response;
        this.request = request;
    }
}
