/*
 * Builds a RegionEntitlement from three providers, drawing a value from each on every get() so
 * that whether inputs are shared is left to the providers. Instances come only through create,
 * since the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Creates a {@link RegionEntitlement} on each get() from the build configuration, the data
 * service and the region and country config.
 */
public final class VehicleContextModule implements Factory<RegionEntitlement> {
    private final Provider<BuildConfiguration> buildConfigurationProvider;
    private final Provider<VehicleDataService> dataServiceProvider;
    private final Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;

    /**
     * A null provider is stopped here only when assertions are enabled; otherwise it shows up as a
     * NullPointerException at the first get().
     */
    private VehicleContextModule(Provider<BuildConfiguration> buildConfigurationProvider, Provider<VehicleDataService> dataServiceProvider, Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider) {
        assert buildConfigurationProvider != null;
        this.buildConfigurationProvider = buildConfigurationProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert regionCountryConfigUtilProvider != null;
        this.regionCountryConfigUtilProvider = regionCountryConfigUtilProvider;
    }

    @Override
    public final RegionEntitlement get() {
        // A new entitlement is made per call, with arguments in the order build configuration,
        // data service, region and country config.
        return new RegionEntitlement(buildConfigurationProvider.get(), dataServiceProvider.get(), regionCountryConfigUtilProvider.get());
    }

    public static Factory<RegionEntitlement> create(Provider<BuildConfiguration> buildConfigurationProvider, Provider<VehicleDataService> dataServiceProvider, Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider) {
        return new VehicleContextModule(buildConfigurationProvider, dataServiceProvider, regionCountryConfigUtilProvider);
    }
}
