/*
 * Builds a new DealerServiceRegion from the region entitlement and full-connection region rule on
 * each get. This ServiceRegion is the type DealerLocatePresenterProvider checks for Korea, North
 * America or Europe, and SearchParamsProvider puts into DealerLocateArgs.
 */
package unnamed;

import com.gm.gmoc.dealer.ServiceRegion;

public final class ServiceRegionProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<FullConnectionRegionRule> regionRuleProvider;

    @Override
    public final Object get() {
        // Both values are fetched fresh on each call, so the region reflects the entitlement and
        // rule at that moment.
        final RegionEntitlement regionEntitlement = this.regionEntitlementProvider.get();
        final FullConnectionRegionRule regionRule = this.regionRuleProvider.get();
        return new DealerServiceRegion(regionEntitlement, regionRule);
    }

    private ServiceRegionProvider(final DealerLocateModule module, final Provider<RegionEntitlement> regionEntitlementProvider, final Provider<FullConnectionRegionRule> regionRuleProvider) {
        assert module != null;
        this.module = module;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert regionRuleProvider != null;
        this.regionRuleProvider = regionRuleProvider;
    }

    public static Factory<ServiceRegion> create(final DealerLocateModule module, final Provider<RegionEntitlement> regionEntitlementProvider, final Provider<FullConnectionRegionRule> regionRuleProvider) {
        return new ServiceRegionProvider(module, regionEntitlementProvider, regionRuleProvider);
    }
}
