/*
 * Wires a RecallService from five providers. The region entitlement, driver rule, locale provider
 * and navigator are resolved once per get(), while the selected-vehicle provider itself is passed
 * in, so the service asks for the vehicle each time it checks availability rather than having it
 * fixed at build time. No instance is kept between calls.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new RecallService on every get(), pulling each dependency fresh from its provider.
 */
public final class RecallPresenterFactory implements Factory<RecallService> {
  private final Provider<RegionEntitlement> regionEntitlementProvider;

  private final Provider<EuropeanPersonalDriverAltRule> driverRuleProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

  private RecallPresenterFactory(
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<EuropeanPersonalDriverAltRule> driverRuleProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Navigator> routerProvider,
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
    // The asserts guard only when assertions are enabled; a null otherwise fails later, inside
    // get().
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert driverRuleProvider != null;
    this.driverRuleProvider = driverRuleProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert selectedVehicleProvider != null;
    this.selectedVehicleProvider = selectedVehicleProvider;
  }

  @Override
  public RecallService get() {
    // The vehicle provider is passed without get(): resolving it here would freeze whatever
    // vehicle is selected at build time, which may be none.
    return new RecallService(
        regionEntitlementProvider.get(),
        driverRuleProvider.get(),
        localeProvider.get(),
        routerProvider.get(),
        selectedVehicleProvider);
  }

  public static Factory<RecallService> create(
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<EuropeanPersonalDriverAltRule> driverRuleProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<Navigator> routerProvider,
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider) {
    return new RecallPresenterFactory(
        regionEntitlementProvider,
        driverRuleProvider,
        localeProvider,
        routerProvider,
        selectedVehicleProvider);
  }
}
