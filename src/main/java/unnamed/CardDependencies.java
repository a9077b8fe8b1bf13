/*
 * Bundles five collaborators in package-private final fields, set once in the constructor; nothing
 * here checks them for null or derives anything from them.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * The inputs a card needs to build its own CountryConfigUtil for the current vehicle.
 */
public final class CardDependencies {
    /**
     * Kept as passed in; the constructor does not swap it for another context or copy any value.
     */
    final Context context;
    final LocaleProvider localeProvider;
    final BuildConfiguration buildConfiguration;
    final RegionCountryConfigUtil regionCountryConfigUtil;
    final VehicleDataService vehicleDataService;

    public CardDependencies(Context context, LocaleProvider localeProvider, BuildConfiguration buildConfiguration,
                            RegionCountryConfigUtil regionCountryConfigUtil, VehicleDataService vehicleDataService) {
        this.context = context;
        this.localeProvider = localeProvider;
        this.buildConfiguration = buildConfiguration;
        this.regionCountryConfigUtil = regionCountryConfigUtil;
        this.vehicleDataService = vehicleDataService;
    }
}
