/*
 * Factory implementation that creates a new VehicleCapabilities on each get call from the region
 * entitlement and region rule providers. create is the only entry point, and the private
 * constructor's asserts reject null providers only when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class VehicleCapabilitiesFactory implements Factory<VehicleCapabilities> {
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    
    private final Provider<FullConnectionRegionRule> regionRuleProvider;

    @Override
    public final VehicleCapabilities get() {
        // Entitlement first and rule second, matching the VehicleCapabilities constructor.
        return new VehicleCapabilities(regionEntitlementProvider.get(), regionRuleProvider.get());
    }

    private VehicleCapabilitiesFactory(Provider<RegionEntitlement> regionEntitlementProvider, Provider<FullConnectionRegionRule> regionRuleProvider) {
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert regionRuleProvider != null;
        this.regionRuleProvider = regionRuleProvider;
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get.
     */
    public static Factory<VehicleCapabilities> create(Provider<RegionEntitlement> regionEntitlementProvider, Provider<FullConnectionRegionRule> regionRuleProvider) {
        return new VehicleCapabilitiesFactory(regionEntitlementProvider, regionRuleProvider);
    }
}
