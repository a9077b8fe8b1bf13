/*
 * Builds an InjectedVehicleService in two steps. It first constructs the service with the vehicle
 * provider, then lets the members injector fill its members before returning it.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class InjectedVehicleServiceFactory implements Factory {
    private final MembersInjector<InjectedVehicleService> injector;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        InjectedVehicleService service = new InjectedVehicleService(vehicleProvider);
        // This must run after construction and before return, so callers never receive a service
        // whose members have not been injected.
        injector.injectMembers(service);
        return service;
    }

    private InjectedVehicleServiceFactory(MembersInjector<InjectedVehicleService> injector, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        assert injector != null;
        this.injector = injector;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<InjectedVehicleService> create(MembersInjector<InjectedVehicleService> injector, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new InjectedVehicleServiceFactory(injector, vehicleProvider);
    }
}
