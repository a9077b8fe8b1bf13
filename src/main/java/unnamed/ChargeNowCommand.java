package unnamed;

/**
 * Starts charging, with no payload; BaseCommand handles its responses.
 */
public final class ChargeNowCommand extends BaseCommand {
    public ChargeNowCommand(CommandRequest request) {
        super(request);
    }
}
