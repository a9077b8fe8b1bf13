package unnamed;

/**
 * First step of the start in a region with full connection. An account left in the store without
 * its token in the vault is cleared (as the config says), keeping the chosen country, so the
 * account check that follows sends the user to sign in. Always succeeds.
 */
public final class SequentialStep extends CompositeAction {
    private final AccountStore vault;
    private final VehicleDataService session;
    private final SequenceConfig config;

    public SequentialStep(OwnershipChecker ownershipChecker, FirstLaunchDetector firstLaunchDetector,
                          AuthManager authManager, AccountStore vault, VehicleDataService session,
                          AuthManager tokenService, SequenceConfig config) {
        this.vault = vault;
        this.session = session;
        this.config = config;
    }

    @Override
    public final void execute() {
        if (config.clearStaleAccount && session.getAccount() != null && vault.getAuthInfo(session.getAccountKey()).token.isEmpty()) {
            session.clearAccounts();
        }
        fireSuccess();
    }
}
