/*
 * Produces a ProductsAlertCondition fixed to the DMN command on each get call. The vehicle service
 * and the service lookup are resolved from their providers at build time, while the vehicle
 * provider is passed on as is. The condition then passes only when the vehicle service check
 * holds, a vehicle is present and the lookup returns an entitled DMN service. The private
 * constructor makes the static create method the only way to build the factory.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;

public final class DmnAlertConditionFactory implements Factory {
    private final OnStarFactory onStarFactory;
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        VehicleServiceBase vehicleService = vehicleServiceProvider.get();
        VehicleDataService serviceLookup = serviceLookupProvider.get();
        // The provider object is passed on, not a vehicle value, so each later check sees the
        // vehicle current at that time.
        Provider<OptionalValue<Vehicle>> vehicleProvider = this.vehicleProvider;
        return new ProductsAlertCondition(vehicleService, serviceLookup, vehicleProvider, ProductsCommand.DMN);
    }

    private DmnAlertConditionFactory(OnStarFactory onStarFactory, Provider<VehicleServiceBase> vehicleServiceProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // Null arguments fail these asserts only when assertions are enabled.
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
        return new DmnAlertConditionFactory(onStarFactory, vehicleServiceProvider, serviceLookupProvider, vehicleProvider);
    }
}
