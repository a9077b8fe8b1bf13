/*
 * Factory that builds a new VinUrlBuilder on every get from the CountryConfigUtil,
 * VehicleDataService and SettingsProvider its providers return at that call. Because VinUrlBuilder
 * reads its vehicle config in its own constructor, each get captures the config as it stands then.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class VinUrlBuilderFactory implements Factory<VinUrlBuilder> {

  private final Provider<CountryConfigUtil> configUtil;

  private final Provider<VehicleDataService> vehicleSource;

  private final Provider<SettingsProvider> settings;

  private VinUrlBuilderFactory(Provider<CountryConfigUtil> configUtil, Provider<VehicleDataService> vehicleSource, Provider<SettingsProvider> settings) {
    // Asserts only run with assertions enabled.
    assert configUtil != null;
    this.configUtil = configUtil;
    assert vehicleSource != null;
    this.vehicleSource = vehicleSource;
    assert settings != null;
    this.settings = settings;
  }

  public static Factory<VinUrlBuilder> create(Provider<CountryConfigUtil> configUtil, Provider<VehicleDataService> vehicleSource, Provider<SettingsProvider> settings) {
    return new VinUrlBuilderFactory(configUtil, vehicleSource, settings);
  }

  @Override
  public final VinUrlBuilder get() {
    return new VinUrlBuilder(configUtil.get(), vehicleSource.get(), settings.get());
  }
}
