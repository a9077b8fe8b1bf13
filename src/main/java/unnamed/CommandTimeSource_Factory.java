/*
 * Creates a new CommandTimeSource on each get() around the vehicle service from the stored
 * provider. Instances come only from create().
 */
package unnamed;

public final class CommandTimeSource_Factory
    implements Factory
{

    private final Provider<VehicleDataService> vehicleServiceProvider;

    @Override
    public final Object get()
    {
        return new CommandTimeSource(vehicleServiceProvider.get());
    }

    private CommandTimeSource_Factory(Provider<VehicleDataService> provider)
    {
        assert provider != null;
        vehicleServiceProvider = provider;
    }

    public static Factory<CommandTimeSource> create(Provider<VehicleDataService> provider)
    {
        return new CommandTimeSource_Factory(provider);
    }
}
