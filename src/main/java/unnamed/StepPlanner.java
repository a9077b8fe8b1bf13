package unnamed;

/**
 * First step of the start in a region without full connection: goes on once a country is chosen,
 * fails without one.
 */
public final class StepPlanner extends CompositeAction {
    private final VehicleDataService session;

    public StepPlanner(VehicleDataService session, AuthManager authManager) {
        this.session = session;
    }

    @Override
    public final void execute() {
        if (session.getCountry() != null) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
