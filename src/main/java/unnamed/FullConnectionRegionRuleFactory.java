/*
 * Creates a FullConnectionRegionRule on each get() call, resolving the account state and the
 * region utility from their providers at that moment. The private constructor makes create the
 * only entry point, and its asserts reject null providers when Java assertions are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import javax.inject.Provider;

public final class FullConnectionRegionRuleFactory implements Factory<FullConnectionRegionRule> {
    private final Provider<VehicleDataService> accountStateProvider;

    private final Provider<RegionCountryConfigUtil> regionUtilProvider;

    @Override
    public final FullConnectionRegionRule get() {
        return new FullConnectionRegionRule(accountStateProvider.get(), regionUtilProvider.get());
    }

    private FullConnectionRegionRuleFactory(Provider<VehicleDataService> accountStateProvider, Provider<RegionCountryConfigUtil> regionUtilProvider) {
        assert accountStateProvider != null;
        this.accountStateProvider = accountStateProvider;
        assert regionUtilProvider != null;
        this.regionUtilProvider = regionUtilProvider;
    }

    public static Factory<FullConnectionRegionRule> create(Provider<VehicleDataService> accountStateProvider, Provider<RegionCountryConfigUtil> regionUtilProvider) {
        return new FullConnectionRegionRuleFactory(accountStateProvider, regionUtilProvider);
    }
}
