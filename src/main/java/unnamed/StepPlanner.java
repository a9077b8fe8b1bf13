package unnamed;

/**
 * First step of the start in a region without full connection: goes on once a country is chosen,
 * fails without one. Such a region is used without signing in, so a user with no account gets the
 * country's unsigned-in account first.
 */
public final class StepPlanner extends CompositeAction {
    private final VehicleDataService session;
    private final AuthManager authManager;

    public StepPlanner(VehicleDataService session, AuthManager authManager) {
        this.session = session;
        this.authManager = authManager;
    }

    @Override
    public final void execute() {
        if (session.getCountry() != null) {
            if (session.getAccount() == null) {
                authManager.clearSession();
            }
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
