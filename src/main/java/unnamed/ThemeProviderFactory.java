/*
 * Supplies a ThemeProvider by casting the Application from its provider, so get() builds nothing
 * new. An Application that does not implement ThemeProvider fails with ClassCastException.
 */
package unnamed;

import android.app.Application;

public final class ThemeProviderFactory implements Factory<ThemeProvider> 
{
	private final AppModule6 module;
	private final Provider<Application> applicationProvider;

	@Override
	public ThemeProvider get() 
	{
		// The application itself serves as the theme provider.
		ThemeProvider themeProvider = (ThemeProvider) applicationProvider.get();
		// A null reference passes the cast unchecked, so null is caught here instead.
		if (themeProvider == null) 
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return themeProvider;
	}

	private ThemeProviderFactory(AppModule6 module, Provider<Application> applicationProvider) 
	{
		assert module != null;
		this.module = module;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	public static Factory<ThemeProvider> create(AppModule6 module, Provider<Application> applicationProvider) 
	{
		return new ThemeProviderFactory(module, applicationProvider);
	}
}
