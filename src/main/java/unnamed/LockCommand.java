package unnamed;

/**
 * Locks the vehicle, with no payload; BaseCommand handles its responses.
 */
public final class LockCommand extends BaseCommand {
    public LockCommand(CommandRequest request) {
        super(request);
    }
}
