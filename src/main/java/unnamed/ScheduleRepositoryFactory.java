/*
 * Supplies ScheduleRepository objects. create captures four providers, and each get() resolves all
 * four at that moment and passes them in order to a new repository.
 */
package unnamed;

/**
 * Creates a new ScheduleRepository on every get().
 */
public final class ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
    private final Provider<MotabilityDriverRule> motabilityDriverRuleProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<VehicleDataService> dataSourceProvider;

    /**
     * No null checks run here. A null provider is stored as it is and only throws
     * NullPointerException when get() calls it.
     */
    private ScheduleRepositoryFactory(Provider<MotabilityDriverRule> motabilityDriverRuleProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<LocaleProvider> localeProvider, Provider<VehicleDataService> dataSourceProvider) {
        this.motabilityDriverRuleProvider = motabilityDriverRuleProvider;
        this.regionEntitlementProvider = regionEntitlementProvider;
        this.localeProvider = localeProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final ScheduleRepository get() {
        // The locale provider and vehicle service are resolved once per repository. The repository
        // still asks them for the locale and current vehicle on each isAvailable call, so a later
        // change in country or vehicle shows up without a new repository.
        return new ScheduleRepository(motabilityDriverRuleProvider.get(), regionEntitlementProvider.get(), localeProvider.get(), dataSourceProvider.get());
    }

    public static Factory<ScheduleRepository> create(Provider<MotabilityDriverRule> motabilityDriverRuleProvider, Provider<RegionEntitlement> regionEntitlementProvider, Provider<LocaleProvider> localeProvider, Provider<VehicleDataService> dataSourceProvider) {
        // The constructor is private, so create is the only way to get this factory.
        return new ScheduleRepositoryFactory(motabilityDriverRuleProvider, regionEntitlementProvider, localeProvider, dataSourceProvider);
    }
}
