/*
 * Builds a new PropulsionTypeHelper on each get() from the Application fetched at call time. The
 * helper type is also an input to NotificationPreferencesFactory and is exposed by
 * AppGraph.getPropulsionTypeHelper().
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.model.util.PropulsionTypeHelper;

public final class PropulsionTypeHelperFactory implements Factory<PropulsionTypeHelper> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;

	@Override
	public PropulsionTypeHelper get() 
	{
		return new PropulsionTypeHelper(applicationProvider.get());
	}

	private PropulsionTypeHelperFactory(AppModule6 module, Provider<Application> applicationProvider) 
	{
		assert module != null;
		this.module = module;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	public static Factory<PropulsionTypeHelper> create(AppModule6 module, Provider<Application> applicationProvider) 
	{
		return new PropulsionTypeHelperFactory(module, applicationProvider);
	}
}
