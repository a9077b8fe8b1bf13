package unnamed;

import android.app.Application;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Creates a new RegionCountryConfigUtil on each get() from the Application, a RecallApi and a
 * RecallRepository.
 */
public final class RegionCountryConfigUtilFactory2 implements Factory<RegionCountryConfigUtil> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;
	private final Provider<RecallApi> recallApiProvider;
	private final Provider<RecallRepository> buildConfigurationProvider;

	@Override
	public RegionCountryConfigUtil get() 
	{
		// buildConfigurationProvider yields a RecallRepository, which goes in as the third
		// constructor argument. Keep this order if the constructor changes.
		return new RegionCountryConfigUtil(applicationProvider.get(), recallApiProvider.get(), buildConfigurationProvider.get());
	}

	private RegionCountryConfigUtilFactory2(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<RecallApi> recallApiProvider, 
			Provider<RecallRepository> buildConfigurationProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert applicationProvider != null;
	    this.applicationProvider = applicationProvider;
	    assert recallApiProvider != null;
	    this.recallApiProvider = recallApiProvider;
	    assert buildConfigurationProvider != null;
	    this.buildConfigurationProvider = buildConfigurationProvider;
	}

	public static Factory<RegionCountryConfigUtil> create(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<RecallApi> recallApiProvider, 
			Provider<RecallRepository> buildConfigurationProvider) 
	{
		return new RegionCountryConfigUtilFactory2(module, 
				applicationProvider, 
				recallApiProvider, 
				buildConfigurationProvider);
	}
}
