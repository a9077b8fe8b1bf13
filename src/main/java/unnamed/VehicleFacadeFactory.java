/*
 * Creates a new ChargeControlImpl on each get() from a charge controller and a departure schedule
 * command fetched from their providers at that moment. Instances come only through create.
 */
package unnamed;

/**
 * Builds the charging service of the selected vehicle from its two halves on each get().
 */
public final class VehicleFacadeFactory implements Factory<ChargeControlService> {
    private final ConfigModule module;
    private final Provider<ChargeController> controllerProvider;
    private final Provider<DepartureScheduleCommand> coreProvider;

    @Override
    public final ChargeControlService get() {
        // Controller first, then command; each call yields a separate service object over whatever
        // the providers return then.
        return new ChargeControlImpl(controllerProvider.get(), coreProvider.get());
    }

    private VehicleFacadeFactory(ConfigModule module, Provider<ChargeController> controllerProvider,
                                 Provider<DepartureScheduleCommand> coreProvider) {
        assert module != null;
        this.module = module;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
    }

    public static Factory<ChargeControlService> create(ConfigModule module, Provider<ChargeController> controllerProvider,
                                                       Provider<DepartureScheduleCommand> coreProvider) {
        return new VehicleFacadeFactory(module, controllerProvider, coreProvider);
    }
}
