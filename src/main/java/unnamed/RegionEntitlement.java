package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Tells which region the app serves: the region of the country the user selected, or, before any
 * country is selected, the region whose default make is the build's default make.
 */
public final class RegionEntitlement {
    private final BuildConfiguration buildConfiguration;
    private final VehicleDataService dataService;
    private final RegionCountryConfigUtil regionCountryConfigUtil;

    public RegionEntitlement(BuildConfiguration buildConfiguration, VehicleDataService dataService,
            RegionCountryConfigUtil regionCountryConfigUtil) {
        this.buildConfiguration = buildConfiguration;
        this.dataService = dataService;
        this.regionCountryConfigUtil = regionCountryConfigUtil;
    }

    public final Region getRegion() {
        RegionCountryConfigUtil.Country country = dataService.getCountry();
        if (country != null) {
            RegionCountryConfigUtil.Region region = regionCountryConfigUtil.findRegion(country.getCode());
            if (region != null) {
                return Region.valueOf(region.getCode());
            }
        }
        Make defaultMake = buildConfiguration.getDefaultMake();
        for (Region region : Region.values()) {
            if (region.getDefaultMake() == defaultMake) {
                return region;
            }
        }
        return Region.GLOBAL;
    }

    public final boolean isRegion(Region region) {
        return getRegion() == region;
    }
}
