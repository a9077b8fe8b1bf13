/*
 * Factory whose get builds a new VehicleDataSyncHandler from five providers, each read again on
 * every call. Instances come only from create, as the constructor is private.
 */
package unnamed;

public final class VehicleDataSyncHandlerFactory implements Factory {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> vehicleManagerProvider;
    private final Provider<EligibilityUtils> vehicleDataStatusHolderProvider;
    private final Provider<EnrollmentUtils> statusAccessorProvider;
    private final Provider<VehicleServiceLauncher> intentFactoryProvider;

    @Override
    public final Object get() {
        // Argument order matters: the eligibility provider fills the handler's data service status
        // slot and the enrollment provider its enrollment status slot, matching the handler's
        // constructor; swapping them would switch which status decides each branch.
        return new VehicleDataSyncHandler(this.eventBusProvider.get(), this.vehicleManagerProvider.get(), this.vehicleDataStatusHolderProvider.get(), this.statusAccessorProvider.get(), this.intentFactoryProvider.get());
    }

    private VehicleDataSyncHandlerFactory(Provider<EventBus> provider, Provider<VehicleDataService> provider2, Provider<EligibilityUtils> provider3, Provider<EnrollmentUtils> provider4, Provider<VehicleServiceLauncher> provider5) {
        // The asserts reject null providers only when assertions are enabled; otherwise a null
        // provider fails in get.
        assert provider != null;
        this.eventBusProvider = provider;
        assert provider2 != null;
        this.vehicleManagerProvider = provider2;
        assert provider3 != null;
        this.vehicleDataStatusHolderProvider = provider3;
        assert provider4 != null;
        this.statusAccessorProvider = provider4;
        assert provider5 != null;
        this.intentFactoryProvider = provider5;
    }

    public static Factory<VehicleDataSyncHandler> create(Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleManagerProvider, Provider<EligibilityUtils> vehicleDataStatusHolderProvider, Provider<EnrollmentUtils> statusAccessorProvider, Provider<VehicleServiceLauncher> intentFactoryProvider) {
        return new VehicleDataSyncHandlerFactory(eventBusProvider, vehicleManagerProvider, vehicleDataStatusHolderProvider, statusAccessorProvider, intentFactoryProvider);
    }
}
