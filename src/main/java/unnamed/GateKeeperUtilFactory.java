/*
 * Builds a new GateKeeperUtil on each get() from a VehicleDataService, a ConfigSource, an
 * AccountStore, a ServiceSdkConfig and an EventBus, in that argument order. The GateKeeperUtil
 * type is also an input to GateKeeperFactory, so each new AuthManagerImpl can pull a new
 * GateKeeperUtil, and through it new instances of any unscoped inputs. create() forwards to the
 * private constructor, whose asserts catch a null provider only with assertions enabled.
 */
package unnamed;

public final class GateKeeperUtilFactory implements Factory<GateKeeperUtil> 
{
	private final AppModule6 module;
	
	private final Provider<VehicleDataService> dataSourceProvider;
	private final Provider<ConfigSource> configSourceProvider;
	private final Provider<AccountStore> authVaultProvider;
	private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;
	private final Provider<EventBus> eventBusProvider;

	@Override
	public GateKeeperUtil get() 
	{
		// Providers are read left to right at call time; ConfigSourceFactory builds the
		// ConfigSource type as a new ConfigSourceImpl.
		return new GateKeeperUtil(dataSourceProvider.get(), configSourceProvider.get(), authVaultProvider.get(), serviceSdkConfigProvider.get(), eventBusProvider.get());
	}

	private GateKeeperUtilFactory(AppModule6 module, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<ConfigSource> configSourceProvider, 
			Provider<AccountStore> authVaultProvider, 
			Provider<ServiceSdkConfig> serviceSdkConfigProvider, 
			Provider<EventBus> eventBusProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert dataSourceProvider != null;
	    this.dataSourceProvider = dataSourceProvider;
	    assert configSourceProvider != null;
	    this.configSourceProvider = configSourceProvider;
	    assert authVaultProvider != null;
	    this.authVaultProvider = authVaultProvider;
	    assert serviceSdkConfigProvider != null;
	    this.serviceSdkConfigProvider = serviceSdkConfigProvider;
	    assert eventBusProvider != null;
	    this.eventBusProvider = eventBusProvider;
	}

	public static Factory<GateKeeperUtil> create(AppModule6 module, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<ConfigSource> configSourceProvider, 
			Provider<AccountStore> authVaultProvider, 
			Provider<ServiceSdkConfig> serviceSdkConfigProvider, 
			Provider<EventBus> eventBusProvider) 
	{
		return new GateKeeperUtilFactory(module, 
				dataSourceProvider, 
				configSourceProvider, 
				authVaultProvider, 
				serviceSdkConfigProvider, 
				eventBusProvider);
	}
}
