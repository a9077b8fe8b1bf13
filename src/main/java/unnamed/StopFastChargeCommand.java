package unnamed;

/**
 * Stops fast charging, with no payload; BaseCommand handles its responses.
 */
public final class StopFastChargeCommand extends BaseCommand {
    public StopFastChargeCommand(CommandRequest request) {
        super(request);
    }
}
