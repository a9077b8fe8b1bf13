/*
 * Builds a new AccessoriesEligibility on each get() from the four providers handed to create().
 * Three of them are resolved at that moment, so the auth state, region entitlement and locale
 * source are fixed for that instance. The selected-vehicle provider is passed through unresolved,
 * so the eligibility reads the current vehicle on every check.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class AccessoriesEligibilityFactory implements Factory<AccessoriesEligibility> {
    private final Provider<AuthState> accountManagerProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<LocaleProvider> vehicleDataSourceProvider;

    @Override
    public final AccessoriesEligibility get() {
        return new AccessoriesEligibility(accountManagerProvider.get(), regionEntitlementProvider.get(), selectedVehicleProvider, vehicleDataSourceProvider.get());
    }

    private AccessoriesEligibilityFactory(Provider<AuthState> accountManagerProvider,
                                          Provider<RegionEntitlement> regionEntitlementProvider,
                                          Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                          Provider<LocaleProvider>
                                                  vehicleDataSourceProvider) {
        // These non-null checks are asserts, so they only run when the JVM has assertions enabled.
        // Otherwise a null provider only surfaces later, as a NullPointerException from get().
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert vehicleDataSourceProvider != null;
        this.vehicleDataSourceProvider = vehicleDataSourceProvider;
    }

    /**
     * Creates a provider of {@link AccessoriesEligibility}.
     */
    public static Factory<AccessoriesEligibility> create(
        Provider<AuthState> accountManagerProvider,
        Provider<RegionEntitlement> regionEntitlementProvider,
        Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
        Provider<LocaleProvider> vehicleDataSourceProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return
            new AccessoriesEligibilityFactory(
                accountManagerProvider,
                regionEntitlementProvider,
                selectedVehicleProvider,
                vehicleDataSourceProvider);
    }
}
