/*
 * A concrete subclass that only forwards the vehicle provider to the InjectableVehicleService
 * constructor.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class InjectedVehicleService extends InjectableVehicleService {
    public InjectedVehicleService(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        super(vehicleProvider);
    }
}
