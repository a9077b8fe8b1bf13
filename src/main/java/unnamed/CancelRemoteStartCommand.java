/*
 * Cancels a remote start, with no payload; BaseCommand handles its responses.
 */
package unnamed;

public final class CancelRemoteStartCommand extends BaseCommand {
    public CancelRemoteStartCommand(CommandRequest request) {
        super(request);
    }
}
