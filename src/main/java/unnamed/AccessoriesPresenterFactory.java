/*
 * Creates a new AccessoriesPresenter on each get(), resolving both providers at that call. Unlike
 * the eligibility factory, it stores the OptionalValue returned at that moment rather than the
 * provider. Each presenter therefore keeps the OptionalValue it was built with.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccessoriesPresenterFactory implements Factory<AccessoriesPresenter> {
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

    @Override
    public final AccessoriesPresenter get() {
        return new AccessoriesPresenter(countryConfigUtilProvider.get(), selectedVehicleProvider.get());
    }

    private AccessoriesPresenterFactory(Provider<CountryConfigUtil> countryConfigUtilProvider,
                                        Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
        // Asserts only run with assertions enabled, so otherwise they do not stop a null provider.
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
    }

    /**
     * Creates a provider of {@link AccessoriesPresenter}.
     */
    public static Factory<AccessoriesPresenter> create(
        Provider<CountryConfigUtil> countryConfigUtilProvider,
        Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
        return
            new AccessoriesPresenterFactory(
                countryConfigUtilProvider,
                selectedVehicleProvider);
    }
}
