package unnamed;

/**
 * Carries a PriorityChargeValue payload; BaseCommand handles its responses.
 */
public final class PriorityChargeCommand extends BaseCommand<PriorityChargeValue> {
    public PriorityChargeCommand(CommandRequest<PriorityChargeValue> request) {
        super(request);
    }
}
