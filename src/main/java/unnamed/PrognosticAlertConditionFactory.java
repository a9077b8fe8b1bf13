/*
 * Builds a ProductsAlertCondition for the PROGNOSTIC_ALERT command on each get call. The vehicle
 * service and the service lookup are taken from their providers at build time, and the vehicle
 * provider is passed on unresolved. For this command, ProductsAlertCondition demands that the
 * looked-up service be entitled and also notification capable, unlike the other alert commands.
 * Only the static create method builds the factory.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;

public final class PrognosticAlertConditionFactory implements Factory {
    private final OnStarFactory onStarFactory;
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        VehicleServiceBase vehicleService = vehicleServiceProvider.get();
        VehicleDataService serviceLookup = serviceLookupProvider.get();
        // The provider object itself is stored in the condition, so the vehicle is read anew at
        // each check.
        Provider<OptionalValue<Vehicle>> vehicleProvider = this.vehicleProvider;
        return new ProductsAlertCondition(vehicleService, serviceLookup, vehicleProvider, ProductsCommand.PROGNOSTIC_ALERT);
    }

    private PrognosticAlertConditionFactory(OnStarFactory onStarFactory, Provider<VehicleServiceBase> vehicleServiceProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // These asserts reject a null argument only when assertions are enabled.
        assert onStarFactory != null;
        this.onStarFactory = onStarFactory;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<ProductsAlertCondition> create(OnStarFactory onStarFactory, Provider<VehicleServiceBase> vehicleServiceProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new PrognosticAlertConditionFactory(onStarFactory, vehicleServiceProvider, serviceLookupProvider, vehicleProvider);
    }
}
