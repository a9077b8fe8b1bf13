package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Which assistance sections the dashboard card, quick view and assistance screen offer for the
 * current vehicle: each needs its number (or link) in the vehicle's country config, the OnStar
 * advisor also an OnStar session in a fully connected region, the online roadside request North
 * America, and the brand advisor one of the supported brands.
 */
public final class AssistAvailability {
  /**
   * The vehicle's own (EV) advisor line; the EV block is offered when it has a number.
   */
  final VehicleInfo evRule;

  private final CountryConfigUtil countryConfigUtil;

  private final AssistanceTitleBuilder brandInfo;

  private final RegionEntitlement regionEntitlement;

  private final FullConnectionRegionRule fullConnectionRule;

  private final OnStarEnabledCondition onStarEnabled;

  public AssistAvailability(final CountryConfigUtil countryConfigUtil, final VehicleInfo evRule,
                            final AssistanceTitleBuilder brandInfo, final RegionEntitlement regionEntitlement,
                            final FullConnectionRegionRule fullConnectionRule,
                            final OnStarEnabledCondition onStarEnabled) {
    this.countryConfigUtil = countryConfigUtil;
    this.evRule = evRule;
    this.brandInfo = brandInfo;
    this.regionEntitlement = regionEntitlement;
    this.fullConnectionRule = fullConnectionRule;
    this.onStarEnabled = onStarEnabled;
  }

  public final boolean isRoadsideAvailable() {
    return isRoadsideCallAvailable() || isRoadsideRequestAvailable();
  }

  public final boolean isRoadsideCallAvailable() {
    final CountryConfigUtil.Config config = countryConfigUtil.getVehicleConfig();
    return config != null && !StringUtils.isEmpty(config.roadside_assistance_phone);
  }

  /**
   * The online request page is the roadside partner's, which serves North America.
   */
  public final boolean isRoadsideRequestAvailable() {
    final CountryConfigUtil.Config config = countryConfigUtil.getVehicleConfig();
    return config != null && regionEntitlement.isRegion(Region.NA)
        && !StringUtils.isEmpty(countryConfigUtil.getRoadsideAssistanceUrl(config));
  }

  public final boolean isOnStarAdvisorAvailable() {
    final CountryConfigUtil.Config config = countryConfigUtil.getVehicleConfig();
    return config != null && onStarEnabled.isSatisfied() && fullConnectionRule.isSatisfied()
        && !StringUtils.isEmpty(config.onstar_advisor_pay_phone);
  }

  public final boolean isBrandAdvisorAvailable() {
    final CountryConfigUtil.Config config = countryConfigUtil.getVehicleConfig();
    return config != null && !StringUtils.isEmpty(config.cac_assistance_phone)
        && SupportedMakesRule.supportedMakes.contains(brandInfo.currentMake());
  }
}
