/*
 * Holds what the accessories fragment needs to load its page: the selected vehicle, the country
 * configuration and the view. view starts null and is set by AccessoriesFragment before it loads a
 * URL.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccessoriesPresenter {

    final OptionalValue<Vehicle> selectedVehicle;
    CountryConfigUtil countryConfigUtil;
    AccessoriesView view;

    public AccessoriesPresenter(CountryConfigUtil countryConfigUtil,
                                final OptionalValue<Vehicle> selectedVehicle) {
        this.countryConfigUtil = countryConfigUtil;
        this.selectedVehicle = selectedVehicle;
    }

    public interface AccessoriesView {
        void loadUrl(String url);
    }
}
