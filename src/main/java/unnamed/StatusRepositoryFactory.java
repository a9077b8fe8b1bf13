/*
 * Chooses the StatusRepository for the current vehicle. It returns the electric economy repository
 * when ElectricPropulsionRule reports a BEV or EREV, and the fallback presenter otherwise. The
 * choice is made on every get call, so it follows the rule's answer at that moment.
 */
package unnamed;

public final class StatusRepositoryFactory implements Factory {
    private final Provider<FallbackPresenter> fallbackProvider;
    private final Provider<ElectricPropulsionRule> ruleProvider;
    private final Provider<ElectricEconomyElement> electricEconomyProvider;
    private final VehicleStatusModule module;

    @Override
    public final Object get() {
        // All three providers are read before the choice, so both candidate repositories are
        // obtained even though only one is returned.
        ElectricPropulsionRule electricPropulsionRule = this.ruleProvider.get();
        FallbackPresenter fallbackPresenter = this.fallbackProvider.get();
        StatusRepository provideStatusRepository = this.electricEconomyProvider.get();
        // Vehicles that are neither BEV nor EREV use the fallback repository
        if (!electricPropulsionRule.isBevOrErev()) {
            provideStatusRepository = fallbackPresenter;
        }
        // The null check runs on the chosen value only, so a null from the provider that was not
        // picked passes without error.
        if (provideStatusRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideStatusRepository;
    }

    private StatusRepositoryFactory(VehicleStatusModule vehicleStatusModule, Provider<ElectricPropulsionRule> ruleProvider, Provider<FallbackPresenter> fallbackProvider, Provider<ElectricEconomyElement> electricEconomyProvider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert ruleProvider != null;
        this.ruleProvider = ruleProvider;
        assert fallbackProvider != null;
        this.fallbackProvider = fallbackProvider;
        assert electricEconomyProvider != null;
        this.electricEconomyProvider = electricEconomyProvider;
    }

    public static Factory<StatusRepository> create(VehicleStatusModule vehicleStatusModule, Provider<ElectricPropulsionRule> ruleProvider, Provider<FallbackPresenter> fallbackProvider, Provider<ElectricEconomyElement> electricEconomyProvider) {
        return new StatusRepositoryFactory(vehicleStatusModule, ruleProvider, fallbackProvider, electricEconomyProvider);
    }
}
