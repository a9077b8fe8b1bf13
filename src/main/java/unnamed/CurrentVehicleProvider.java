/*
 * A dependency-injection factory that hands out the session's current vehicle wrapped in an
 * OptionalValue. The session is fetched from its provider on every get, so each call reflects
 * whichever vehicle is current at that moment.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.ui.view.OnStarVehicleScopeHeader;

/**
 * Factory<OptionalValue<Vehicle>> provider for the current vehicle.
 */
public final class CurrentVehicleProvider implements Factory {
    private final OnStarVehicleScopeHeader.HeaderModule module;
    private final Provider<VehicleDataService> sessionProvider;

    @Override
    public final Object get() {
        // The vehicle itself may be absent; OptionalValue carries that case, while the null check
        // below guards only the wrapper.
        OptionalValue currentVehicle = OptionalValue.of(this.sessionProvider.get().getCurrentVehicle());
        if (currentVehicle == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return currentVehicle;
    }

    private CurrentVehicleProvider(OnStarVehicleScopeHeader.HeaderModule headerModule, Provider<VehicleDataService> provider) {
        assert headerModule != null;
        this.module = headerModule;
        assert provider != null;
        this.sessionProvider = provider;
    }

    /**
     * The only way to build this factory, since the constructor is private. Both arguments must be
     * non-null, which the asserts check only when assertions are on.
     */
    public static Factory<OptionalValue<Vehicle>> create(OnStarVehicleScopeHeader.HeaderModule headerModule, Provider<VehicleDataService> provider) {
        return new CurrentVehicleProvider(headerModule, provider);
    }
}
