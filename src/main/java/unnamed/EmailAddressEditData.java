/*
 * Holds a Navigator and the country Config, read once from the config utility at construction,
 * both as final fields.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class EmailAddressEditData
{
    public final Navigator eventTracker;
    public final CountryConfigUtil.Config countryConfig;

    public EmailAddressEditData(Navigator eventTracker, CountryConfigUtil vehicleConfig)
    {
        this.eventTracker = eventTracker;
        this.countryConfig = vehicleConfig.getVehicleConfig();
    }
}
