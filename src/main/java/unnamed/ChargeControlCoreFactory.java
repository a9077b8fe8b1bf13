/*
 * Builds DepartureScheduleCommand instances for dependency injection. Each get() takes a fresh
 * value from each of the six providers, passes them to the constructor and then lets the members
 * injector fill the injected fields. Instances come only from create, which asserts that every
 * argument is non-null.
 */
package unnamed;

public final class ChargeControlCoreFactory implements Factory {
    private final MembersInjector<DepartureScheduleCommand> membersInjector;
    private final Provider<VehicleServiceLauncher> commandFactory;
    private final Provider<VehicleService> vehicleStoreProvider;
    private final Provider<EventBus> dataProvider;
    private final Provider<BleDataHelper> accountProvider;
    private final Provider<CommandFactory> transportProvider;
    private final Provider<ServiceEventBundle> cacheProvider;

    @Override
    public final Object get() {
        // Whatever the field names say, the constructor receives, in order: launcher, vehicle
        // service, event bus, BLE data helper, command factory and service event bundle.
        DepartureScheduleCommand departureScheduleCommand = new DepartureScheduleCommand(this.commandFactory.get(), this.vehicleStoreProvider.get(), this.dataProvider.get(), this.accountProvider.get(), this.transportProvider.get(), this.cacheProvider.get());
        // Field injection runs after construction, so the constructor cannot use injected members.
        this.membersInjector.injectMembers(departureScheduleCommand);
        return departureScheduleCommand;
    }

    private ChargeControlCoreFactory(MembersInjector<DepartureScheduleCommand> membersInjector, Provider<VehicleServiceLauncher> commandFactory, Provider<VehicleService> vehicleStoreProvider, Provider<EventBus> dataProvider, Provider<BleDataHelper> accountProvider, Provider<CommandFactory> transportProvider, Provider<ServiceEventBundle> cacheProvider) {
        // Asserts run only when assertions are enabled; otherwise a null argument surfaces as a
        // NullPointerException the first time get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert commandFactory != null;
        this.commandFactory = commandFactory;
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert transportProvider != null;
        this.transportProvider = transportProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call returns a new factory, and each get() on it builds a new command, with no caching.
     */
    public static Factory<DepartureScheduleCommand> create(MembersInjector<DepartureScheduleCommand> membersInjector, Provider<VehicleServiceLauncher> commandFactory, Provider<VehicleService> vehicleStoreProvider, Provider<EventBus> dataProvider, Provider<BleDataHelper> accountProvider, Provider<CommandFactory> transportProvider, Provider<ServiceEventBundle> cacheProvider) {
        return new ChargeControlCoreFactory(membersInjector, commandFactory, vehicleStoreProvider, dataProvider, accountProvider, transportProvider, cacheProvider);
    }
}
