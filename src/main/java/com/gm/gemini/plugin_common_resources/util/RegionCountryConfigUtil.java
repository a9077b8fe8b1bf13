package com.gm.gemini.plugin_common_resources.util;

import android.content.Context;

import com.gm.gemini.R;
import com.gm.gemini.model.UnitSet;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.BuildConfiguration;
import unnamed.LocaleProvider;
import unnamed.StreamUtils;

/**
 * The regions and countries the app serves, read from raw/regioncountryconfig.json. A region
 * names its connection type, country config file and legal metadata; a country may name its own,
 * and lists the unit sets offered there.
 */
public final class RegionCountryConfigUtil {
    public final Context context;
    public final List<Region> regions;

    public RegionCountryConfigUtil(Context context, LocaleProvider localeProvider, BuildConfiguration buildConfiguration) {
        this.context = context;
        InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.regioncountryconfig));
        try {
            this.regions = new Gson().fromJson(reader, RegionList.class).regions;
        } finally {
            StreamUtils.closeQuietly(reader);
        }
        for (Region region : regions) {
            for (Country country : region.countries) {
                country.region = region;
                if (country.unit_sets != null) {
                    for (CountryUnitSet unitSet : country.unit_sets) {
                        unitSet.countryCode = country.code;
                    }
                }
            }
        }
    }

    /**
     * The country with the given code, case ignored, or null when no region lists it.
     */
    public final Country findCountry(String code) {
        for (Region region : regions) {
            for (Country country : region.countries) {
                if (country.code.equalsIgnoreCase(code)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * The region listing the country with the given code, or null.
     */
    public final Region findRegion(String code) {
        Country country = findCountry(code);
        return country != null ? country.region : null;
    }

    public final List<UnitSet> getUnitSetsForCountry(String code) {
        List<UnitSet> unitSets = new ArrayList<>();
        Country country = findCountry(code);
        if (country != null && country.unit_sets != null) {
            unitSets.addAll(country.unit_sets);
        }
        return unitSets;
    }

    private static final class RegionList {
        List<Region> regions;
    }

    public static final class Region {
        String code;
        String name;
        Connection connection;
        String country_config;
        String legal_metadata;
        List<Country> countries;

        /**
         * The region's key in {@link com.gm.gemini.model.Region}, such as "NA".
         */
        public final String getCode() {
            return code;
        }

        public final String getName() {
            return name;
        }

        public final List<Country> getCountriesList() {
            return countries;
        }

        public final Connection getConnection() {
            return connection;
        }
    }

    public static final class Country {
        String code;
        String name;
        Connection connection;
        String country_config;
        String legal_metadata;
        List<CountryUnitSet> unit_sets;
        transient Region region;

        public final String getCode() {
            return code;
        }

        public final String getName() {
            return name;
        }

        public final Region getRegion() {
            return region;
        }

        public final void setRegion(Region region) {
            this.region = region;
        }

        /**
         * The country's own connection; null when the region's applies.
         */
        public final Connection getConnection() {
            return connection;
        }

        /**
         * The raw file name of the country's config, or of its region's when it names none.
         */
        public final String getCountryConfig() {
            return country_config != null || region == null ? country_config : region.country_config;
        }

        /**
         * The legal metadata asset name of the country, or of its region when it names none.
         */
        public final String getLegalMetadata() {
            return legal_metadata != null || region == null ? legal_metadata : region.legal_metadata;
        }
    }

    public static final class Connection {
        String type;

        /**
         * An {@code UpdateMode} name, such as "FULL".
         */
        public final String getType() {
            return type;
        }
    }

    /**
     * A unit set offered in a country.
     */
    static final class CountryUnitSet implements UnitSet {
        String code;
        String name;
        transient String countryCode;

        @Override
        public final String getCode() {
            return code;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getCountryCode() {
            return countryCode;
        }
    }
}
