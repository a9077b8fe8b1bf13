/*
 * Builds a new NotificationErrorMapper on each get() from the Application, a VehicleDataService
 * and a PropulsionTypeHelper, read from their providers in that order. The NotificationErrorMapper
 * type is what GeminiNotificationManagerFactory needs for its DialogPresenter.
 * PropulsionTypeHelperFactory builds the helper type from the Application alone. create() is the
 * only public way to make the factory, and the private constructor asserts each argument non-null
 * when assertions are enabled.
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.model.util.PropulsionTypeHelper;

public final class NotificationPreferencesFactory implements Factory<NotificationErrorMapper> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;
	private final Provider<VehicleDataService> dataSourceProvider;
	private final Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;

	@Override
	public NotificationErrorMapper get() 
	{
		return new NotificationErrorMapper(applicationProvider.get(), dataSourceProvider.get(), propulsionTypeHelperProvider.get());
	}

	private NotificationPreferencesFactory(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<PropulsionTypeHelper> propulsionTypeHelperProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert applicationProvider != null;
	    this.applicationProvider = applicationProvider;
	    assert dataSourceProvider != null;
	    this.dataSourceProvider = dataSourceProvider;
	    assert propulsionTypeHelperProvider != null;
	    this.propulsionTypeHelperProvider = propulsionTypeHelperProvider;
	}

	public static Factory<NotificationErrorMapper> create(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<VehicleDataService> dataSourceProvider, 
			Provider<PropulsionTypeHelper> propulsionTypeHelperProvider) 
	{
		return new NotificationPreferencesFactory(module, 
				applicationProvider, 
				dataSourceProvider, 
				propulsionTypeHelperProvider);
	}
}
