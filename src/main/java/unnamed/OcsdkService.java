package unnamed;

/**
 * Brings the owner-center services up to date once a PIN is accepted: an account with both the
 * OnStar and the owner-center scopes has its account details fetched again.
 */
public final class OcsdkService implements FingerprintSetup {
    private final OnStarEnabledCondition onStarEnabledCondition;
    private final OwnerCenterCondition ownerCenterCondition;
    private final NetworkProvider networkProvider;

    public OcsdkService(OnStarEnabledCondition onStarEnabledCondition, OwnerCenterCondition ownerCenterCondition,
                        NetworkProvider networkProvider) {
        this.onStarEnabledCondition = onStarEnabledCondition;
        this.ownerCenterCondition = ownerCenterCondition;
        this.networkProvider = networkProvider;
    }

    @Override
    public final boolean shouldStart() {
        return onStarEnabledCondition.isSatisfied() && ownerCenterCondition.isSatisfied();
    }

    @Override
    public final void start() {
        networkProvider.fetchAccountDetails();
    }
}
