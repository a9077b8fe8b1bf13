/*
 * Builds ChargeController instances for dependency injection. Each get() takes a fresh value from
 * each of the five providers, passes them to the constructor in launcher, vehicle service, event
 * bus, data helper and command factory order, and then runs the members injector. create is the
 * only way to obtain a factory.
 */
package unnamed;

public final class ChargeControllerFactory implements Factory {
    private final MembersInjector<ChargeController> membersInjector;
    private final Provider<CommandFactory> commandFactoryProvider;
    private final Provider<BleDataHelper> dataHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleServiceLauncher> launcherProvider;
    private final Provider<VehicleService> vehicleStoreProvider;

    @Override
    public final Object get() {
        // Providers are read on every get(), so each controller gets whatever the providers return
        // at that moment.
        ChargeController chargeController = new ChargeController(this.launcherProvider.get(), this.vehicleStoreProvider.get(), this.eventBusProvider.get(), this.dataHelperProvider.get(), this.commandFactoryProvider.get());
        // Members are injected after the constructor returns, so injected fields are still unset
        // inside the constructor.
        this.membersInjector.injectMembers(chargeController);
        return chargeController;
    }

    private ChargeControllerFactory(MembersInjector<ChargeController> membersInjector, Provider<VehicleServiceLauncher> launcherProvider, Provider<VehicleService> vehicleStoreProvider, Provider<EventBus> eventBusProvider, Provider<BleDataHelper> dataHelperProvider, Provider<CommandFactory> commandFactoryProvider) {
        // Each assert checks its argument only when assertions are enabled; otherwise a null
        // provider fails in get() with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert launcherProvider != null;
        this.launcherProvider = launcherProvider;
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataHelperProvider != null;
        this.dataHelperProvider = dataHelperProvider;
        assert commandFactoryProvider != null;
        this.commandFactoryProvider = commandFactoryProvider;
    }

    /**
     * Returns a new factory on every call; nothing is cached between factories or between get()
     * calls.
     */
    public static Factory<ChargeController> create(MembersInjector<ChargeController> membersInjector, Provider<VehicleServiceLauncher> launcherProvider, Provider<VehicleService> vehicleStoreProvider, Provider<EventBus> eventBusProvider, Provider<BleDataHelper> dataHelperProvider, Provider<CommandFactory> commandFactoryProvider) {
        return new ChargeControllerFactory(membersInjector, launcherProvider, vehicleStoreProvider, eventBusProvider, dataHelperProvider, commandFactoryProvider);
    }
}
