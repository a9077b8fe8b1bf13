/*
 * Builds a new DataUsagePresenter on each get call, taking one object from each of nine providers
 * in the presenter's constructor order. create is the only entry point, because the constructor is
 * private. The asserts there check the providers only when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class DataUsagePresenterFactory implements Factory {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataUsageFormatter> formatterProvider;

  /**
   * Supplies the CountryConfigUtil itself. The presenter calls getVehicleConfig on it during
   * construction, so the config it uses is whatever that returns when get runs.
   */
  private final Provider<CountryConfigUtil> countryConfigProvider;

  /**
   * Typed as a Navigator although named analytics; the presenter uses it only for navigateTo.
   */
  private final Provider<Navigator> analyticsProvider;

  private final Provider<RegionEntitlement> regionHelperProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  private final Provider<IntentLauncher> navigatorProvider;

  private final Provider<DataPlanUrlBuilder> wifiConfigProvider;

  private final Provider<AuthManager> sessionStoreProvider;

  @Override
  public final Object get() {
    // The argument order must match the presenter constructor, which takes the CountryConfigUtil
    // third and the region helper fifth. Each call yields a separate presenter.
    Object result = new DataUsagePresenter(eventBusProvider.get(), formatterProvider.get(), countryConfigProvider.get(), analyticsProvider.get(), regionHelperProvider.get(), connectivityHelperProvider.get(), navigatorProvider.get(), wifiConfigProvider.get(), sessionStoreProvider.get());
    return result;
  }

  private DataUsagePresenterFactory(
      Provider<EventBus> eventBusProvider, 
      Provider<DataUsageFormatter> formatterProvider, 
      Provider<CountryConfigUtil> countryConfigProvider, 
      Provider<Navigator> analyticsProvider, 
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<ConnectivityHelper> connectivityHelperProvider, 
      Provider<IntentLauncher> navigatorProvider, 
      Provider<DataPlanUrlBuilder> wifiConfigProvider, 
      Provider<AuthManager> sessionStoreProvider) {
    // Skipped when assertions are off, in which case a null provider surfaces as a
    // NullPointerException on the first get.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert countryConfigProvider != null;
    this.countryConfigProvider = countryConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert regionHelperProvider != null;
    this.regionHelperProvider = regionHelperProvider;
    assert connectivityHelperProvider != null;
    this.connectivityHelperProvider = connectivityHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert wifiConfigProvider != null;
    this.wifiConfigProvider = wifiConfigProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<DataUsagePresenter> create(
      Provider<EventBus> eventBusProvider, 
      Provider<DataUsageFormatter> formatterProvider, 
      Provider<CountryConfigUtil> countryConfigProvider, 
      Provider<Navigator> analyticsProvider, 
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<ConnectivityHelper> connectivityHelperProvider, 
      Provider<IntentLauncher> navigatorProvider, 
      Provider<DataPlanUrlBuilder> wifiConfigProvider, 
      Provider<AuthManager> sessionStoreProvider) {
    return new DataUsagePresenterFactory(eventBusProvider, formatterProvider, countryConfigProvider, analyticsProvider, regionHelperProvider, connectivityHelperProvider, navigatorProvider, wifiConfigProvider, sessionStoreProvider);
  }
}
