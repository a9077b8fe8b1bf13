/*
 * Tells whether the oil life card applies: true only when a vehicle is selected and it reports the
 * oil life diagnostic.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;

/**
 * Whether the selected vehicle reports its oil life.
 */
public final class FeatureFlags {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public FeatureFlags(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isEnabled() {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        // isPresent is checked first, so get() is never called on an empty value.
        return vehicle.isPresent() && vehicle.get().isDiagnosticSupported(DiagnosticsElementKey.OIL_LIFE_VALUE.getKey());
    }
}
