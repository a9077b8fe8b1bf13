/*
 * A factory that keeps one provider for each AssistAvailability constructor argument, in the order
 * that constructor takes them. It can only be obtained through create(), because the constructor
 * is private. It caches nothing, so calls to get() share no instance.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Each get() builds a new AssistAvailability from what the six providers return at that moment.
 */
public final class AssistAvailabilityFactory implements Factory<AssistAvailability> {
  /**
   * The provider names differ from the types they yield: evRuleProvider gives VehicleInfo and
   * brandInfoProvider gives AssistanceTitleBuilder. The declared type decides which argument each
   * one feeds.
   */
  private final Provider<CountryConfigUtil> countryConfigProvider;
  private final Provider<VehicleInfo> evRuleProvider;
  private final Provider<AssistanceTitleBuilder> brandInfoProvider;
  private final Provider<RegionEntitlement> regionEntitlementProvider;
  private final Provider<FullConnectionRegionRule> fullConnectionRuleProvider;
  private final Provider<OnStarEnabledCondition> onStarEnabledProvider;

  @Override
  public final AssistAvailability get() {
    // The providers are called left to right, each once per call. If one throws, no
    // AssistAvailability is built and the providers after it are not asked.
    return new AssistAvailability(countryConfigProvider.get(), evRuleProvider.get(), brandInfoProvider.get(),
        regionEntitlementProvider.get(), fullConnectionRuleProvider.get(), onStarEnabledProvider.get());
  }

  private AssistAvailabilityFactory(final Provider<CountryConfigUtil> countryConfigProvider,
      final Provider<VehicleInfo> evRuleProvider, final Provider<AssistanceTitleBuilder> brandInfoProvider,
      final Provider<RegionEntitlement> regionEntitlementProvider,
      final Provider<FullConnectionRegionRule> fullConnectionRuleProvider,
      final Provider<OnStarEnabledCondition> onStarEnabledProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert countryConfigProvider != null;
    this.countryConfigProvider = countryConfigProvider;
    assert evRuleProvider != null;
    this.evRuleProvider = evRuleProvider;
    assert brandInfoProvider != null;
    this.brandInfoProvider = brandInfoProvider;
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert fullConnectionRuleProvider != null;
    this.fullConnectionRuleProvider = fullConnectionRuleProvider;
    assert onStarEnabledProvider != null;
    this.onStarEnabledProvider = onStarEnabledProvider;
  }

  /**
   * Passes the providers through unchanged and calls none of them, so nothing is resolved until
   * get().
   */
  public static Factory<AssistAvailability> create(final Provider<CountryConfigUtil> countryConfigProvider,
      final Provider<VehicleInfo> evRuleProvider, final Provider<AssistanceTitleBuilder> brandInfoProvider,
      final Provider<RegionEntitlement> regionEntitlementProvider,
      final Provider<FullConnectionRegionRule> fullConnectionRuleProvider,
      final Provider<OnStarEnabledCondition> onStarEnabledProvider) {
    return new AssistAvailabilityFactory(countryConfigProvider, evRuleProvider, brandInfoProvider,
        regionEntitlementProvider, fullConnectionRuleProvider, onStarEnabledProvider);
  }
}
