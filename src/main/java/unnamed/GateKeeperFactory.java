/*
 * Supplies the graph's AuthManager. create() stores twelve providers plus the module, and get()
 * turns them into an AuthManagerImpl. Several providers overlap with GateKeeperUtilFactory, whose
 * GateKeeperUtil is itself one of the twelve inputs: the VehicleDataService, AccountStore,
 * ServiceSdkConfig and EventBus feed both. So one manager can receive the same dependency directly
 * and again through GateKeeperUtil. Whether those are the same instance depends on how the
 * providers are scoped.
 */
package unnamed;

/**
 * Builds an AuthManagerImpl from twelve dependencies. Each get() calls every provider once, so
 * unscoped dependencies are also rebuilt for each new manager.
 */
public final class GateKeeperFactory implements Factory<AuthManager> 
{
	private final AppModule6 module;
	
	/**
	 * Field order follows the constructor parameters and the AuthManagerImpl arguments in get();
	 * keep all three aligned when adding a dependency.
	 */
	private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;
	private final Provider<AccountStore> authVaultProvider;
	private final Provider<BackgroundExecutor> backgroundExecutorProvider;
	/**
	 * VehicleDataService is the type DataSourceFactory produces as a new ActiveDataStore.
	 */
	private final Provider<VehicleDataService> dataSourceProvider;
	private final Provider<AppLifecycle> appLifecycleProvider;
	private final Provider<EventBus> eventBusProvider;
	/**
	 * ClientCacheManager is the type ServiceCacheUtilFactory builds from the Application and an
	 * AlwaysOpenGate.
	 */
	private final Provider<ClientCacheManager> serviceCacheUtilProvider;
	private final Provider<GateKeeperUtil> gateKeeperUtilProvider;
	private final Provider<SmartAlertController> smartAlertControllerProvider;
	private final Provider<ObservableUtils> observableUtilsProvider;
	/**
	 * Supplies an AuthState, passed as the eleventh AuthManagerImpl argument.
	 */
	private final Provider<AuthState> commandQueueProvider;
	/**
	 * ServiceLocatorFactory in this package produces this type from a DemoModeManager, an SDK
	 * config and three other inputs.
	 */
	private final Provider<ServiceLocator> serviceLocatorProvider;

	@Override
	public AuthManager get() 
	{
		// Arguments follow the AuthManagerImpl constructor order. Providers are queried in
		// this order, so any that build objects do so before the manager exists.
		return new AuthManagerImpl( 
				serviceSdkConfigProvider.get(), 
				authVaultProvider.get(), 
				backgroundExecutorProvider.get(), 
				dataSourceProvider.get(), 
				appLifecycleProvider.get(), 
				eventBusProvider.get(), 
				serviceCacheUtilProvider.get(), 
				gateKeeperUtilProvider.get(), 
				smartAlertControllerProvider.get(), 
				observableUtilsProvider.get(), 
				commandQueueProvider.get(), 
				serviceLocatorProvider.get());
	}

	/**
	 * Private, so instances come only from create(). The asserts reject a null provider only when
	 * the JVM runs with assertions enabled; otherwise a null provider shows up as a
	 * NullPointerException on the first get().
	 */
	private GateKeeperFactory(AppModule6 module, 
			Provider<ServiceSdkConfig> serviceSdkConfigProvider, 
			Provider<AccountStore> authVaultProvider, 
			Provider<BackgroundExecutor> backgroundExecutorProvider, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<AppLifecycle> appLifecycleProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<ClientCacheManager> serviceCacheUtilProvider, 
			Provider<GateKeeperUtil> gateKeeperUtilProvider, 
			Provider<SmartAlertController> smartAlertControllerProvider, 
			Provider<ObservableUtils> observableUtilsProvider, 
			Provider<AuthState> commandQueueProvider, 
			Provider<ServiceLocator> serviceLocatorProvider) 
	{
	    assert module != null;
	    this.module = module;
	    
	    assert serviceSdkConfigProvider != null;
	    this.serviceSdkConfigProvider = serviceSdkConfigProvider;
	    
	    assert authVaultProvider != null;
	    this.authVaultProvider = authVaultProvider;
	    
	    assert backgroundExecutorProvider != null;
	    this.backgroundExecutorProvider = backgroundExecutorProvider;
	    
	    assert dataSourceProvider != null;
	    this.dataSourceProvider = dataSourceProvider;
	    
	    assert appLifecycleProvider != null;
	    this.appLifecycleProvider = appLifecycleProvider;
	    
	    assert eventBusProvider != null;
	    this.eventBusProvider = eventBusProvider;
	    
	    assert serviceCacheUtilProvider != null;
	    this.serviceCacheUtilProvider = serviceCacheUtilProvider;
	    
	    assert gateKeeperUtilProvider != null;
	    this.gateKeeperUtilProvider = gateKeeperUtilProvider;
	    
	    assert smartAlertControllerProvider != null;
	    this.smartAlertControllerProvider = smartAlertControllerProvider;
	    
	    assert observableUtilsProvider != null;
	    this.observableUtilsProvider = observableUtilsProvider;
	    
	    assert commandQueueProvider != null;
	    this.commandQueueProvider = commandQueueProvider;
	    
	    assert serviceLocatorProvider != null;
	    this.serviceLocatorProvider = serviceLocatorProvider;
	}

	/**
	 * Static entry point for wiring; it forwards its arguments unchanged and in the same order to
	 * the constructor.
	 */
	public static Factory<AuthManager> create(AppModule6 module, 
			Provider<ServiceSdkConfig> serviceSdkConfigProvider, 
			Provider<AccountStore> authVaultProvider, 
			Provider<BackgroundExecutor> backgroundExecutorProvider, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<AppLifecycle> appLifecycleProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<ClientCacheManager> serviceCacheUtilProvider, 
			Provider<GateKeeperUtil> gateKeeperUtilProvider, 
			Provider<SmartAlertController> smartAlertControllerProvider, 
			Provider<ObservableUtils> observableUtilsProvider, 
			Provider<AuthState> commandQueueProvider, 
			Provider<ServiceLocator> serviceLocatorProvider) 
	{
		return new GateKeeperFactory(module, 
				serviceSdkConfigProvider, 
				authVaultProvider, 
				backgroundExecutorProvider, 
				dataSourceProvider, 
				appLifecycleProvider, 
				eventBusProvider, 
				serviceCacheUtilProvider, 
				gateKeeperUtilProvider, 
				smartAlertControllerProvider, 
				observableUtilsProvider, 
				commandQueueProvider, 
				serviceLocatorProvider);
	}
}
