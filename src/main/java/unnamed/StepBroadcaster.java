package unnamed;

/**
 * Succeeds when the signed-in account has vehicles, fails when it has none.
 */
public final class StepBroadcaster extends CompositeAction {
    private final VehicleDataService session;

    public StepBroadcaster(VehicleDataService session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        if (session.getAccount() != null && session.getAccount().vehicles() != null
                && !session.getAccount().vehicles().isEmpty()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
