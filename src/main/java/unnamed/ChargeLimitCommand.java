package unnamed;

/**
 * Carries a ChargeLimitValue payload; BaseCommand handles its responses.
 */
public final class ChargeLimitCommand extends BaseCommand<ChargeLimitValue> {
    public ChargeLimitCommand(CommandRequest<ChargeLimitValue> request) {
        super(request);
    }
}
