package unnamed;

/**
 * Carries a ChargeModeValue payload; BaseCommand handles its responses.
 */
public final class ChargeModeCommand extends BaseCommand<ChargeModeValue> {
    public ChargeModeCommand(CommandRequest<ChargeModeValue> request) {
        super(request);
    }
}
