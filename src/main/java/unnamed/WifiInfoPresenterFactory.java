/*
 * Builds a new WifiInfoPresenter on each get call, taking one object from each of five providers
 * in the presenter's constructor order. The constructor is private, so create is the way in. Its
 * asserts check the providers only when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class WifiInfoPresenterFactory implements Factory {
  /**
   * Supplies the CountryConfigUtil. The presenter reads getVehicleConfig from it once, at the
   * moment get runs.
   */
  private final Provider<CountryConfigUtil> countryConfigProvider;

  private final Provider<RegionEntitlement> regionHelperProvider;

  private final Provider<DataServiceEntitledCondition> featureStatusProvider;

  private final Provider<IntentLauncher> navigatorProvider;

  /**
   * Provides a Navigator under the name analytics, matching the presenter's field.
   */
  private final Provider<Navigator> analyticsProvider;

  @Override
  public final Object get() {
    // Each call yields a separate presenter; any sharing of dependencies comes from the providers.
    Object result = new WifiInfoPresenter(countryConfigProvider.get(), regionHelperProvider.get(), featureStatusProvider.get(), navigatorProvider.get(), analyticsProvider.get());
    return result;
  }

  private WifiInfoPresenterFactory(
      Provider<CountryConfigUtil> countryConfigProvider, 
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<DataServiceEntitledCondition> featureStatusProvider, 
      Provider<IntentLauncher> navigatorProvider, 
      Provider<Navigator> analyticsProvider) {
    assert countryConfigProvider != null;
    this.countryConfigProvider = countryConfigProvider;
    assert regionHelperProvider != null;
    this.regionHelperProvider = regionHelperProvider;
    assert featureStatusProvider != null;
    this.featureStatusProvider = featureStatusProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<WifiInfoPresenter> create(
      Provider<CountryConfigUtil> countryConfigProvider, 
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<DataServiceEntitledCondition> featureStatusProvider, 
      Provider<IntentLauncher> navigatorProvider, 
      Provider<Navigator> analyticsProvider) {
    return new WifiInfoPresenterFactory(countryConfigProvider, regionHelperProvider, featureStatusProvider, navigatorProvider, analyticsProvider);
  }
}
