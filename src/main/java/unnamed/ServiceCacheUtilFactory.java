/*
 * Supplies a ClientCacheManager by building a new one on each get() from the Application and an
 * AlwaysOpenGate, fetched at call time with the Application first. GateKeeperFactory takes this
 * type for AuthManagerImpl, and AppGraph exposes it as getServiceCacheUtil().
 */
package unnamed;

import android.app.Application;

public final class ServiceCacheUtilFactory implements Factory<ClientCacheManager> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;
	private final Provider<AlwaysOpenGate> alwaysOpenGateProvider;

	@Override
	public ClientCacheManager get() 
	{
		return new ClientCacheManager(applicationProvider.get(), alwaysOpenGateProvider.get());
	}

	private ServiceCacheUtilFactory(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<AlwaysOpenGate> alwaysOpenGateProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert applicationProvider != null;
	    this.applicationProvider = applicationProvider;
	    assert alwaysOpenGateProvider != null;
	    this.alwaysOpenGateProvider = alwaysOpenGateProvider;
	}

	public static Factory<ClientCacheManager> create(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<AlwaysOpenGate> alwaysOpenGateProvider) 
	{
		return new ServiceCacheUtilFactory(module, 
				applicationProvider, 
				alwaysOpenGateProvider);
	}
}
