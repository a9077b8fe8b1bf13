/*
 * Supplies UsOrCanadaAccountRule instances, each built around a VehicleDataService.
 */
package unnamed;

/**
 * Builds a new UsOrCanadaAccountRule on every get().
 */
public final class OnStarPolicyFactory implements Factory<UsOrCanadaAccountRule> {
    private final Provider<VehicleDataService> accountStateProvider;

    private OnStarPolicyFactory(Provider<VehicleDataService> accountStateProvider) {
        assert accountStateProvider != null;
        this.accountStateProvider = accountStateProvider;
    }

    @Override
    public final UsOrCanadaAccountRule get() {
        // The service is fetched from the provider on each get(), so each rule keeps the instance
        // that was current when the rule was built.
        return new UsOrCanadaAccountRule(accountStateProvider.get());
    }

    public static Factory<UsOrCanadaAccountRule> create(Provider<VehicleDataService> accountStateProvider) {
        return new OnStarPolicyFactory(accountStateProvider);
    }
}
