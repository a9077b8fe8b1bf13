/*
 * Builds the DealerLocateArgs the presenter uses to create search strategies. It combines a
 * DealerLocateServiceProvider built from the OC config, service config and entitlement, a make
 * string, and the ServiceRegion. The make comes from the current vehicle when one is present,
 * otherwise from the build's brand. All six providers are read on every get, before the make is
 * chosen.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.ServiceRegion;

public final class SearchParamsProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<OcSdkConfig> ocConfigProvider;
    private final Provider<ServiceSdkConfig> serviceConfigProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<RegionEntitlement> entitlementProvider;
    private final Provider<BuildConfiguration> buildConfigProvider;
    private final Provider<ServiceRegion> regionProvider;

    @Override
    public final Object get() {
        final OcSdkConfig ocConfig = this.ocConfigProvider.get();
        final ServiceSdkConfig serviceConfig = this.serviceConfigProvider.get();
        final OptionalValue<Vehicle> vehicle = this.vehicleProvider.get();
        final RegionEntitlement entitlement = this.entitlementProvider.get();
        final BuildConfiguration buildConfig = this.buildConfigProvider.get();
        final ServiceRegion region = this.regionProvider.get();
        String make;
        // Example: with no vehicle, the make is the brand's toString; the vehicle's make takes
        // precedence whenever one exists.
        if (vehicle.isPresent()) {
            make = vehicle.get().getMake();
        }
        else {
            make = buildConfig.getBrand().toString();
        }
        // A new service provider and args object are created on every get.
        return new DealerLocateArgs(new DealerLocateServiceProvider(ocConfig, serviceConfig, entitlement), make, region);
    }

    /**
     * The asserts run only when assertions are enabled; a null provider otherwise fails later in
     * get.
     */
    private SearchParamsProvider(final DealerLocateModule module, final Provider<OcSdkConfig> ocConfigProvider, final Provider<ServiceSdkConfig> serviceConfigProvider, final Provider<OptionalValue<Vehicle>> vehicleProvider, final Provider<RegionEntitlement> entitlementProvider, final Provider<BuildConfiguration> buildConfigProvider, final Provider<ServiceRegion> regionProvider) {
        assert module != null;
        this.module = module;
        assert ocConfigProvider != null;
        this.ocConfigProvider = ocConfigProvider;
        assert serviceConfigProvider != null;
        this.serviceConfigProvider = serviceConfigProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert entitlementProvider != null;
        this.entitlementProvider = entitlementProvider;
        assert buildConfigProvider != null;
        this.buildConfigProvider = buildConfigProvider;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public static Factory<DealerLocateArgs> create(final DealerLocateModule module, final Provider<OcSdkConfig> ocConfigProvider, final Provider<ServiceSdkConfig> serviceConfigProvider, final Provider<OptionalValue<Vehicle>> vehicleProvider, final Provider<RegionEntitlement> entitlementProvider, final Provider<BuildConfiguration> buildConfigProvider, final Provider<ServiceRegion> regionProvider) {
        return new SearchParamsProvider(module, ocConfigProvider, serviceConfigProvider, vehicleProvider, entitlementProvider, buildConfigProvider, regionProvider);
    }
}
