package unnamed;

import com.gm.gemini.model.UnitSet;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;

/**
 * Which country's unit sets the units screen offers, and which of them is used until the user
 * picks one.
 */
public final class UnitPreferences {
    private final VehicleDataService dataSource;
    private final RegionCountryConfigUtil regionConfig;
    private final LocaleProvider localeProvider;

    public UnitPreferences(VehicleDataService dataSource, RegionCountryConfigUtil regionConfig, LocaleProvider localeProvider) {
        this.dataSource = dataSource;
        this.regionConfig = regionConfig;
        this.localeProvider = localeProvider;
    }

    /**
     * The signed-in account's country, else the country chosen in the app; null when neither is
     * known or the config does not list it.
     */
    public final String getCountryCode() {
        String countryCode = dataSource.getCountryCode();
        if (countryCode == null) {
            countryCode = dataSource.getSavedCountry();
        }
        return countryCode == null || regionConfig.findCountry(countryCode) == null ? null : countryCode;
    }

    /**
     * The unit set named after the locale's country (such as "US" units for a US locale in
     * Canada), else the first the country lists.
     */
    public final UnitSet getDefaultUnitSet(List<UnitSet> unitSets) {
        String localeCountry = localeProvider.getLocale().getCountry();
        for (UnitSet unitSet : unitSets) {
            if (unitSet.getCode().equalsIgnoreCase(localeCountry)) {
                return unitSet;
            }
        }
        return unitSets.get(0);
    }

    /**
     * The default of the country's unit sets, used until the user picks one; null without any.
     */
    public final UnitSet getDefaultUnitSet() {
        List<UnitSet> unitSets = getCountryCode() == null ? null : regionConfig.getUnitSetsForCountry(getCountryCode());
        return unitSets == null || unitSets.isEmpty() ? null : getDefaultUnitSet(unitSets);
    }
}
