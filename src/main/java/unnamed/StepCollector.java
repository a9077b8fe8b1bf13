package unnamed;

/**
 * For an account without vehicles: succeeds while the vault holds a signed-in session or the app
 * is in demo mode, so the garage can ask for a vehicle; fails otherwise.
 */
public final class StepCollector extends CompositeAction {
    private final AccountStore vault;
    private final AppSettings demoMode;

    public StepCollector(VehicleDataService session, AccountStore vault, AppSettings demoMode) {
        this.vault = vault;
        this.demoMode = demoMode;
    }

    @Override
    public final void execute() {
        if (vault.isSignedIn() || demoMode.isEnabled()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
