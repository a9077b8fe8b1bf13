/*
 * Passes when a vehicle is present and its module features are non-null and contain
 * "DIRECT_WIFI_SUP". The provider is asked up to three times for each check.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

public final class DirectWifiRule implements Eligibility {
    private Provider<OptionalValue<Vehicle>> vehicleProvider;

    public DirectWifiRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public final boolean isSatisfied() {
        return this.vehicleProvider.get().isPresent() && (this.vehicleProvider.get().get().getModuleFeatures() != null && this.vehicleProvider.get().get().getModuleFeatures().contains("DIRECT_WIFI_SUP"));
    }
}
