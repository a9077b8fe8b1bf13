/*
 * Supplies UpgradeChecker instances from a vehicle service and a region entitlement taken from
 * their providers. The constructor is private, so create() is the only entry point.
 */
package unnamed;

/**
 * Builds a new UpgradeChecker on every get().
 */
public final class UpgradeCheckerFactory implements Factory<UpgradeChecker> {
    private final Provider<VehicleServiceBase> onStarVehicleProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;

    private UpgradeCheckerFactory(Provider<VehicleServiceBase> onStarVehicleProvider, Provider<RegionEntitlement> regionEntitlementProvider) {
        assert onStarVehicleProvider != null;
        this.onStarVehicleProvider = onStarVehicleProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
    }

    @Override
    public final UpgradeChecker get() {
        // Both providers are asked on every call, so each checker holds whatever instances they
        // return at that moment.
        return new UpgradeChecker(onStarVehicleProvider.get(), regionEntitlementProvider.get());
    }

    public static Factory<UpgradeChecker> create(Provider<VehicleServiceBase> onStarVehicleProvider, Provider<RegionEntitlement> regionEntitlementProvider) {
        return new UpgradeCheckerFactory(onStarVehicleProvider, regionEntitlementProvider);
    }
}
