/*
 * Injection factory that makes a new DataPlanUrlBuilder on every get from two providers, so each
 * builder picks its country config from the vehicle that is current at that moment. Instances come
 * from create. The constructor's non-null checks are Java assertions and act only when assertions
 * are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import javax.inject.Provider;

public final class DataPlanUrlBuilderFactory implements Factory<DataPlanUrlBuilder> {
    private final Provider<VehicleDataService> accountProviderFactory;
    private final Provider<CountryConfigUtil> countryConfigFactory;

    private DataPlanUrlBuilderFactory(Provider<VehicleDataService> vehicleDataProvider, Provider<CountryConfigUtil> countryConfigProvider) {
        assert vehicleDataProvider != null;
        this.accountProviderFactory = vehicleDataProvider;
        assert countryConfigProvider != null;
        this.countryConfigFactory = countryConfigProvider;
    }

    @Override
    public final DataPlanUrlBuilder get() {
        return new DataPlanUrlBuilder(this.accountProviderFactory.get(), (CountryConfigUtil) this.countryConfigFactory.get());
    }

    public static Factory<DataPlanUrlBuilder> create(Provider<VehicleDataService> vehicleDataProvider, Provider<CountryConfigUtil> countryConfigProvider) {
        return new DataPlanUrlBuilderFactory(vehicleDataProvider, countryConfigProvider);
    }
}
