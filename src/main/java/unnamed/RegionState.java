package unnamed;

import com.gm.gemini.model.Region;

/**
 * Whether the account's region is one the vehicle services are offered in: North America, or
 * Europe for a driver type the European rule allows in the account's country.
 */
public final class RegionState {
    private final EuropeanDriverRule europeanDriverRule;
    private final RegionEntitlement regionEntitlement;
    private final LocaleProvider localeProvider;

    public RegionState(EuropeanDriverRule europeanDriverRule, RegionEntitlement regionEntitlement, LocaleProvider localeProvider) {
        this.europeanDriverRule = europeanDriverRule;
        this.regionEntitlement = regionEntitlement;
        this.localeProvider = localeProvider;
    }

    public final boolean isSupported() {
        return regionEntitlement.isRegion(Region.NA)
                || regionEntitlement.isRegion(Region.EU) && europeanDriverRule.isAllowed(localeProvider.getLocale().getCountry());
    }
}
