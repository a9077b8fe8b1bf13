package unnamed;

/**
 * Each get() creates a new VehicleCapabilities, and nothing is cached here.
 */
public final class VehicleCapabilitiesFactory implements fgq<VehicleCapabilities> {
    private final fnh<RegionEntitlement> regionEntitlementProvider;
    
    private final fnh<FullConnectionRegionRule> regionRuleProvider;

    @Override
    public final VehicleCapabilities get() {
        return new VehicleCapabilities(regionEntitlementProvider.get(), regionRuleProvider.get());
    }

    /**
     * Null providers are caught only when assertions are enabled. Otherwise get() throws when it
     * calls them.
     */
    private VehicleCapabilitiesFactory(fnh<RegionEntitlement> regionEntitlementProvider, fnh<FullConnectionRegionRule> regionRuleProvider) {
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert regionRuleProvider != null;
        this.regionRuleProvider = regionRuleProvider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static fgq<VehicleCapabilities> create(fnh<RegionEntitlement> regionEntitlementProvider, fnh<FullConnectionRegionRule> regionRuleProvider) {
        return new VehicleCapabilitiesFactory(regionEntitlementProvider, regionRuleProvider);
    }
}
