/*
 * Wires the graph's RegionCountryConfigUtil, which AppGraph exposes through
 * getRegionCountryConfigUtil(). Its three inputs are held as providers and read only inside get(),
 * in constructor argument order, so nothing is built when create() runs. A null provider is
 * rejected by the asserts only when assertions are enabled.
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Creates a new RegionCountryConfigUtil on each get() from the Application, a LocaleProvider and a
 * BuildConfiguration.
 */
public final class RegionCountryConfigUtilFactory2 implements Factory<RegionCountryConfigUtil> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;
	private final Provider<LocaleProvider> localeProviderProvider;
	/**
	 * BuildConfiguration is also read by ServiceLocatorFactory and ThemeResolverFactory; whether
	 * all three see one instance depends on how this provider is scoped.
	 */
	private final Provider<BuildConfiguration> buildConfigurationProvider;

	@Override
	public RegionCountryConfigUtil get() 
	{
		return new RegionCountryConfigUtil(applicationProvider.get(), localeProviderProvider.get(), buildConfigurationProvider.get());
	}

	private RegionCountryConfigUtilFactory2(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<LocaleProvider> localeProviderProvider, 
			Provider<BuildConfiguration> buildConfigurationProvider) 
	{
	    assert module != null;
	    this.module = module;
	    assert applicationProvider != null;
	    this.applicationProvider = applicationProvider;
	    assert localeProviderProvider != null;
	    this.localeProviderProvider = localeProviderProvider;
	    assert buildConfigurationProvider != null;
	    this.buildConfigurationProvider = buildConfigurationProvider;
	}

	public static Factory<RegionCountryConfigUtil> create(AppModule6 module, 
			Provider<Application> applicationProvider, 
			Provider<LocaleProvider> localeProviderProvider, 
			Provider<BuildConfiguration> buildConfigurationProvider) 
	{
		return new RegionCountryConfigUtilFactory2(module, 
				applicationProvider, 
				localeProviderProvider, 
				buildConfigurationProvider);
	}
}
