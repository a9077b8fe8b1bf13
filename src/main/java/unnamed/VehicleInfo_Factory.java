/*
 * Creates a VehicleInfo per call: the constructor receives the current value of each of the two
 * providers, and the members injector then completes the object, so callers get it fully set up.
 * Instances come only from create(), which fixes the three collaborators for all later calls.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Builds a new VehicleInfo on every get(), then runs member injection on it.
 */
public final class VehicleInfo_Factory implements Factory<VehicleInfo> {
    private final MembersInjector<VehicleInfo> membersInjector;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;

    private VehicleInfo_Factory(MembersInjector<VehicleInfo> membersInjector, Provider<VehicleDataService> dataSourceProvider,
                                Provider<CountryConfigUtil> countryConfigUtilProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
    }

    @Override
    public final VehicleInfo get() {
        // The providers are asked again on every call, so each VehicleInfo gets whatever data
        // service and country config they return at that moment.
        VehicleInfo vehicleInfo = new VehicleInfo(dataSourceProvider.get(), countryConfigUtilProvider.get());
        // Injection needs an existing instance, so it must follow the constructor.
        membersInjector.injectMembers(vehicleInfo);
        return vehicleInfo;
    }

    public static Factory<VehicleInfo> create(MembersInjector<VehicleInfo> membersInjector,
                                              Provider<VehicleDataService> dataSourceProvider,
                                              Provider<CountryConfigUtil> countryConfigUtilProvider) {
        return new VehicleInfo_Factory(membersInjector, dataSourceProvider, countryConfigUtilProvider);
    }
}
