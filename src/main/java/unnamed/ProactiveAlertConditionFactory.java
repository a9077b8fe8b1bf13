/*
 * Builds a ProductsAlertCondition tied to the PROACTIVE_ALERT command on each get call. The
 * vehicle service and the service lookup come from their providers when get runs, while the
 * vehicle provider is passed along unresolved. The resulting condition passes only when the
 * vehicle service check holds, a vehicle is present and the lookup returns an entitled proactive
 * alert service. The constructor is private, so the factory is obtained through create.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;

public final class ProactiveAlertConditionFactory implements Factory {
    private final OnStarFactory onStarFactory;
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        VehicleServiceBase vehicleService = vehicleServiceProvider.get();
        VehicleDataService serviceLookup = serviceLookupProvider.get();
        // The provider, not a vehicle value, is passed on, so every check of the new condition
        // reads the vehicle current at that time.
        Provider<OptionalValue<Vehicle>> vehicleProvider = this.vehicleProvider;
        return new ProductsAlertCondition(vehicleService, serviceLookup, vehicleProvider, ProductsCommand.PROACTIVE_ALERT);
    }

    private ProactiveAlertConditionFactory(OnStarFactory onStarFactory, Provider<VehicleServiceBase> vehicleServiceProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // A null argument fails these asserts only when assertions are enabled.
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
        return new ProactiveAlertConditionFactory(onStarFactory, vehicleServiceProvider, serviceLookupProvider, vehicleProvider);
    }
}
