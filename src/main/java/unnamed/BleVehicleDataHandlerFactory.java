/*
 * Builds a new BleVehicleDataHandler on each get() from an AccountRepository, an EventBus and a
 * DataHandler. All three are fetched from their providers at call time, in that order, so the
 * handler gets whatever instances the graph hands out at that moment. Whether those are shared
 * with other objects depends on how each provider is scoped. DataHandlerFactory builds the
 * DataHandler type from the same AccountRepository and EventBus types.
 */
package unnamed;

public final class BleVehicleDataHandlerFactory implements Factory<BleVehicleDataHandler> 
{
	private final AppModule6 module;
	private final Provider<AccountRepository> dataSourceProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<DataHandler> dataHandlerProvider;

	@Override
	public BleVehicleDataHandler get() 
	{
		return new BleVehicleDataHandler(dataSourceProvider.get(), eventBusProvider.get(), dataHandlerProvider.get());
	}

	private BleVehicleDataHandlerFactory(AppModule6 module, Provider<AccountRepository> dataSourceProvider, Provider<EventBus> eventBusProvider, Provider<DataHandler> dataHandlerProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert dataSourceProvider != null;
	    this.dataSourceProvider = dataSourceProvider;
	    assert eventBusProvider != null;
	    this.eventBusProvider = eventBusProvider;
	    assert dataHandlerProvider != null;
	    this.dataHandlerProvider = dataHandlerProvider;
	}

	public static Factory<BleVehicleDataHandler> create(AppModule6 module, Provider<AccountRepository> dataSourceProvider, Provider<EventBus> eventBusProvider, Provider<DataHandler> dataHandlerProvider) 
	{
		return new BleVehicleDataHandlerFactory(module, dataSourceProvider, eventBusProvider, dataHandlerProvider);
	}
}
