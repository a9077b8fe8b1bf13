package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Helpers for a single vehicle.
 */
public final class VehicleUtils {

    private VehicleUtils() {
    }

    /**
     * A provider that always gives the vehicle (absent when it is null), for rules that read the
     * selected vehicle from a provider.
     */
    public static Provider<OptionalValue<Vehicle>> wrap(final Vehicle vehicle) {
        return new Provider<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                return vehicle != null ? OptionalValue.of(vehicle) : OptionalValue.<Vehicle>empty();
            }
        };
    }
}
