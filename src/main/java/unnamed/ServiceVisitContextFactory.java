/*
 * Dependency-injection factory that builds a new ServiceVisitContext on each get call. The account
 * manager and the converter are resolved from their providers at build time. The vehicle provider
 * itself is passed through, so the context can query it later.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;


public final class ServiceVisitContextFactory implements Factory<ServiceVisitContext> {
	private final Provider<VehicleDataService> accountManagerProvider;
	private final Provider<OptionalValue<Vehicle>> vehicleProvider;
	private final Provider<VisitConverter> mapperProvider;

	@Override
	public final ServiceVisitContext get() {
		return new ServiceVisitContext(
				accountManagerProvider.get(),
				vehicleProvider,
				mapperProvider.get()
    );
	}

	private ServiceVisitContextFactory(
			Provider<VehicleDataService> accountManagerProvider,
			Provider<OptionalValue<Vehicle>> vehicleProvider,
			Provider<VisitConverter> mapperProvider) {
		super();
		// These assertions run only when Java assertions are enabled; otherwise a null provider is
		// stored as is.
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert vehicleProvider != null;
		this.vehicleProvider = vehicleProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	/**
	 * The constructor is private, so instances are made only through this method.
	 */
	public static Factory<ServiceVisitContext> create(
			Provider<VehicleDataService> accountManagerProvider,
			Provider<OptionalValue<Vehicle>> vehicleProvider,
			Provider<VisitConverter> mapperProvider) {
		return new ServiceVisitContextFactory(accountManagerProvider, vehicleProvider, mapperProvider);
	}
}
