/*
 * Provider that builds a new AssistPresenter on each get() from eight providers that
 * AssistComponent supplies once. Each get() asks every provider for a value, so the presenter's
 * collaborators are as fresh as those providers make them, and the presenter reads the vehicle
 * config at that moment. Creation goes only through the static create method.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AssistPresenterFactory implements Factory<AssistPresenter> {
  private final Provider<DeviceInfo> entitlementsProvider;
  private final Provider<ResourceUtil> resourceUtilProvider;
  private final Provider<CountryConfigUtil> countryConfigProvider;
  private final Provider<VinUrlBuilder> bceProvider;
  private final Provider<VehicleInfo> configProvider;
  private final Provider<AssistanceTitleBuilder> phoneProvider;
  private final Provider<AssistAvailability> stateProvider;
  private final Provider<Navigator> routerProvider;

  // Arguments follow the presenter constructor's order, which differs from the field order: the
  // URL builder comes seventh, before the router, and swapping the two would not compile because
  // their types differ.
  @Override
  public final AssistPresenter get() {
    return new AssistPresenter(entitlementsProvider.get(), resourceUtilProvider.get(),
        countryConfigProvider.get(),
        configProvider.get(),
        phoneProvider.get(),
        stateProvider.get(),
        bceProvider.get(),
        routerProvider.get());
  }

  // The asserts reject null providers only when assertions are enabled; otherwise a null provider
  // fails with NullPointerException on the first get().
  private AssistPresenterFactory(final Provider<DeviceInfo> entitlementsProvider,
      final Provider<ResourceUtil> resourceUtilProvider,
      final Provider<CountryConfigUtil> countryConfigProvider,
      final Provider<VehicleInfo> configProvider,
      final Provider<AssistanceTitleBuilder> phoneProvider,
      final Provider<AssistAvailability> stateProvider,
      final Provider<VinUrlBuilder> bceProvider,
      final Provider<Navigator> routerProvider) {
    assert entitlementsProvider != null;
    this.entitlementsProvider = entitlementsProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert countryConfigProvider != null;
    this.countryConfigProvider = countryConfigProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert phoneProvider != null;
    this.phoneProvider = phoneProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert bceProvider != null;
    this.bceProvider = bceProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  // Positional like the constructor: AssistComponent passes device info, resource util, country
  // config, vehicle info, title builder, availability, URL builder and router in this order.
  public static Factory<AssistPresenter> create(
      final Provider<DeviceInfo> entitlementsProvider,
      final Provider<ResourceUtil> resourceUtilProvider,
      final Provider<CountryConfigUtil> countryConfigProvider,
      final Provider<VehicleInfo> configProvider,
      final Provider<AssistanceTitleBuilder> phoneProvider,
      final Provider<AssistAvailability> stateProvider,
      final Provider<VinUrlBuilder> bceProvider,
      final Provider<Navigator> routerProvider) {
    return new AssistPresenterFactory(
        entitlementsProvider,
        resourceUtilProvider,
        countryConfigProvider,
        configProvider,
        phoneProvider,
        stateProvider,
        bceProvider,
        routerProvider);
  }
}
