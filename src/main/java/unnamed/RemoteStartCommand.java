package unnamed;

/**
 * Starts the vehicle remotely, with no payload; BaseCommand handles its responses.
 */
public final class RemoteStartCommand extends BaseCommand {
    public RemoteStartCommand(CommandRequest request) {
        super(request);
    }
}
