/*
 * Builds a new CountryConfigUtil on each get from five injected providers: context, locale, build
 * configuration, region config util and vehicle data service. Nothing is cached, so every call
 * reads all five providers again and returns a separate instance.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class CountryConfigUtilFactory implements Factory {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocaleProvider> localeProvider;
  private final Provider<BuildConfiguration> buildConfigurationProvider;
  private final Provider<RegionCountryConfigUtil> regionUtilProvider;
  private final Provider<VehicleDataService> vehicleDataServiceProvider;

  @Override
  public final Object get() {
    // The argument order must match the CountryConfigUtil constructor. Java evaluates the
    // arguments left to right, so the context provider is queried first and the vehicle data
    // service last.
    return new CountryConfigUtil(contextProvider.get(),
        localeProvider.get(),
        buildConfigurationProvider.get(),
        regionUtilProvider.get(),
        vehicleDataServiceProvider.get());
  }

  private CountryConfigUtilFactory(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<BuildConfiguration> buildConfigurationProvider,
      Provider<RegionCountryConfigUtil> regionUtilProvider,
      Provider<VehicleDataService> vehicleDataServiceProvider) {
    // Each provider is checked with assert, which runs only when assertions are enabled. Otherwise
    // a null provider shows up later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert buildConfigurationProvider != null;
    this.buildConfigurationProvider = buildConfigurationProvider;
    assert regionUtilProvider != null;
    this.regionUtilProvider = regionUtilProvider;
    assert vehicleDataServiceProvider != null;
    this.vehicleDataServiceProvider = vehicleDataServiceProvider;
  }

  public static Factory<CountryConfigUtil> create(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<BuildConfiguration> buildConfigurationProvider,
      Provider<RegionCountryConfigUtil> regionUtilProvider,
      Provider<VehicleDataService> vehicleDataServiceProvider) {
    // The constructor is private, so this static create is the only way to obtain the factory.
    return new CountryConfigUtilFactory(module,
        contextProvider,
        localeProvider,
        buildConfigurationProvider,
        regionUtilProvider,
        vehicleDataServiceProvider);
  }
}
