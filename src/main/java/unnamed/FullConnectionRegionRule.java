/*
 * Decides whether the account's country uses a FULL connection. It prefers the country's own
 * connection setting and falls back to its region's setting.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class FullConnectionRegionRule implements Eligibility {
    private VehicleDataService accountState;

    private RegionCountryConfigUtil regionUtil;

    public FullConnectionRegionRule(VehicleDataService accountState, RegionCountryConfigUtil regionUtil) {
        this.accountState = accountState;
        this.regionUtil = regionUtil;
    }

    @Override
    public final boolean isSatisfied() {
        boolean result = true;
        RegionCountryConfigUtil.Country country = accountState.getCountry();
        if (country == null) {
            // With no country, the rule fails.
            result = false;
        } else {
            RegionCountryConfigUtil.Connection connection = country.getConnection();
            RegionCountryConfigUtil.Region region = regionUtil.findRegion(country.getCode());
            // A country connection, when present, decides alone and the region is ignored. For
            // example, if the country connection is null and the region connection type is "full",
            // the result is true, because the comparison ignores case. If the region connection is
            // null, the result is false.
            result = connection != null ? UpdateMode.FULL.name().equalsIgnoreCase(connection.getType()) : region.getConnection() != null && UpdateMode.FULL.name().equalsIgnoreCase(region.getConnection().getType());
        }
        return result;
    }
}
