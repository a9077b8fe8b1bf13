/*
 * Pairs a VehicleServiceBase provider with the condition's constructor; the provider is asked once
 * per get(), so each condition wraps whatever base it supplies then, and the static create is the
 * only way to build the factory.
 */
package unnamed;

/**
 * Builds a new ServiceAvailabilityCondition on every get().
 */
public final class ServiceAvailabilityConditionFactory implements Factory<ServiceAvailabilityCondition> {
    private final Provider<VehicleServiceBase> serviceBaseProvider;

    @Override
    public final ServiceAvailabilityCondition get() {
        return new ServiceAvailabilityCondition(serviceBaseProvider.get());
    }

    private ServiceAvailabilityConditionFactory(Provider<VehicleServiceBase> serviceBaseProvider) {
        assert serviceBaseProvider != null;
        this.serviceBaseProvider = serviceBaseProvider;
    }

    public static Factory<ServiceAvailabilityCondition> create(Provider<VehicleServiceBase> serviceBaseProvider) {
        return new ServiceAvailabilityConditionFactory(serviceBaseProvider);
    }
}
