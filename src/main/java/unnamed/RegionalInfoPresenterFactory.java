/*
 * Creates RegionalInfoPresenter instances from four providers, which are queried on every get()
 * call.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class RegionalInfoPresenterFactory implements Factory<RegionalInfoPresenter> {
    private final Provider<DemoModeManager> authManager;
    private final Provider<VehicleDataService> dataSource;
    private final Provider<RegionCountryConfigUtil> regionConfig;
    private final Provider<AuthManager> preferences;

    /**
     * The arguments go in constructor order: the DemoModeManager, the data service, the region
     * config, and then the AuthManager held in the preferences field.
     */
    @Override
    public final RegionalInfoPresenter get() {
        return new RegionalInfoPresenter(this.authManager.get(), this.dataSource.get(), this.regionConfig.get(), this.preferences.get());
    }

    /**
     * The asserts run only when assertions are enabled. The providers are stored unresolved.
     */
    private RegionalInfoPresenterFactory(Provider<DemoModeManager> p, Provider<VehicleDataService> p2, Provider<RegionCountryConfigUtil> p3, Provider<AuthManager> p4) {
        assert p != null;
        this.authManager = p;
        assert p2 != null;
        this.dataSource = p2;
        assert p3 != null;
        this.regionConfig = p3;
        assert p4 != null;
        this.preferences = p4;
    }

    public static Factory<RegionalInfoPresenter> create(Provider<DemoModeManager> p, Provider<VehicleDataService> p2, Provider<RegionCountryConfigUtil> p3, Provider<AuthManager> p4) {
        return new RegionalInfoPresenterFactory(p, p2, p3, p4);
    }
}
