/*
 * Loads one country's JSON configuration from raw resources at construction and turns its entries
 * into Config objects of URLs and phone numbers. The country comes from
 * VehicleDataService.getCountry, and its file name comes from RegionCountryConfigUtil. The file is
 * parsed once into configJson. Each lookup walks configuration, then the country section, then the
 * language section, then the key, with each level falling back to a "default" entry. A missing key
 * falls back to a fixed "gm" entry, then to the brand-named entry, and finally to
 * configuration.default.default. getVehicleConfig uses the current vehicle's make as the key, and
 * getDefaultConfig uses the brand string.
 */
package com.gm.gemini.plugin_common_resources.util;

import android.content.Context;
import android.content.res.Resources;

import com.gm.gemini.model.Vehicle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import unnamed.BuildConfiguration;
import unnamed.DevPreferences;
import unnamed.Environment2;
import unnamed.LocaleProvider;
import unnamed.UrlUtils;
import unnamed.VehicleDataService;

public final class CountryConfigUtil {
    private static final Locale DEFAULT_LOCALE = new Locale("default", "default");
    private final Context context;
    /**
     * Parsed in the constructor. lookupConfig returns null while this is null or has no
     * configuration object.
     */
    private JsonObject configJson;
    private final LocaleProvider localeProvider;
    private DevPreferences preferences;
    private final RegionCountryConfigUtil regionConfig;
    /**
     * Supplies the environment for DevPreferences and the brand that getCountryCode returns.
     */
    private final BuildConfiguration vinSource;
    private final VehicleDataService userSettings;

    /**
     * Gson fills these fields by matching JSON keys to field names. Keys absent from the chosen
     * entry leave their fields null, and extra keys are ignored.
     */
    public class Config {
        public String account_help_url;
        public String account_password_help_url;
        public String account_username_help_url;
        public String allstate_assistance_staging_url;
        public String allstate_assistance_url;
        public String att_purchase_phone;
        public String att_purchase_url;
        public String ays_purchase_phone;
        public String bolt_advisor_phone;
        public String brand_assistance_phone;
        public String cac_assistance_phone;
        public String core_purchase_url;
        public String elr_advisor_phone;
        public String explore_dataplans_url;
        public String explore_hfc_plans_url;
        public String explore_serviceplans_url;
        public String facebook_android_app_url;
        public String facebook_http_url;
        public String facebook_messenger_android_url;
        public String gm_financial_url;
        public String hfc_purchase_phone;
        public String hfc_purchase_url;
        public String home_url;
        public String instagram_app_url;
        public String instagram_http_url;
        public String onstar_advisor_global_phone;
        public String onstar_advisor_pay_phone;
        public String onstar_advisor_toll_free_phone;
        public String registration_url;
        public String roadside_assistance_phone;
        public String spark_advisor_phone;
        public String twitter_app_url;
        public String twitter_http_url;
        public String vehicle_accessory_url;
        public String vehicle_recall_url;
        public String volt_advisor_phone;
        public String wifi_purchase_phone;
        public String wifi_purchase_url;
        public String youtube_app_url;
        public String youtube_http_url;
    }

    public CountryConfigUtil(Context context, LocaleProvider localeProvider, BuildConfiguration buildConfiguration, RegionCountryConfigUtil regionCountryConfigUtil, VehicleDataService profile) {
        this.context = context;
        this.localeProvider = localeProvider;
        this.vinSource = buildConfiguration;
        this.regionConfig = regionCountryConfigUtil;
        this.userSettings = profile;
        this.preferences = new DevPreferences(this.context, buildConfiguration.getEnvironment());
        Resources resources = this.context.getResources();
        RegionCountryConfigUtil.Country countryobj = this.userSettings.getCountry();
        // Without a user-selected country, construction fails instead of producing an object with
        // no config.
        if (countryobj == null) {
            throw new IllegalStateException("userSelectedCountry was null");
        }
        String code = countryobj.getCode();
        RegionCountryConfigUtil regionUtil = this.regionConfig;
        RegionCountryConfigUtil.Country configCountry = regionUtil.findCountry(code);
        String countryConfig = configCountry.getCountryConfig();
        if (countryConfig == null) {
            throw new IllegalStateException("Country config file name should not be null for a countryCode! Country code was: " + code + ". Do not pass invalid country codes to this method. Please confirm country is in regioncountryconfig.json, and that a country or region has country_config defined.");
        }
        // The file name is lowercased and cut at the first dot to form the raw resource name, so
        // US_Config.json becomes us_config. getIdentifier returns 0 when no such resource exists.
        int identifier = regionUtil.context.getResources().getIdentifier(countryConfig.toLowerCase().split("\\.")[0], "raw", regionUtil.context.getPackageName());
        if (identifier == 0) {
            throw new IllegalStateException("Country config resource ID should not be 0 for a countryCode! Country code was: " + code + ". Do not pass invalid country codes to this method. Please confirm country is in regioncountryconfig.json, and that a country or region has country_config defined.");
        }
        InputStream openRawResource = resources.openRawResource(identifier);
        // try-with-resources closes the reader, which also closes the resource stream.
        try (InputStreamReader reader = new InputStreamReader(openRawResource)) {
            this.configJson = new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException ignored) {
            // Failure while closing the resource; the parsed config is kept.
        }
    }

    public final Config getConfig(String str) {
        Locale locale = Locale.getDefault();
        Locale locale2 = this.localeProvider.getLocale();
        // The country is taken from the provider's locale. The language is "default" when that
        // locale equals the JVM default, and otherwise it is the default locale's language. For
        // example, a provider locale of fr_CA on an en_US device reads section CA and then en.
        return lookupConfig(locale2.getCountry().toUpperCase(), locale2.equals(locale) ? "default" : locale.getLanguage().toLowerCase(), str);
    }

    public final Config getConfigForCountry(String str) {
        RegionCountryConfigUtil.Country country = this.localeProvider.settings.getCountry();
        String language = Locale.getDefault().getLanguage();
        Locale locale = new Locale(language, country.getCode());
        // Pairs the settings' country with the device language, so country MX with language es
        // reads section MX and then es.
        return lookupConfig(locale.getCountry().toUpperCase(), locale.getLanguage().toLowerCase(), str);
    }

    public final Config getDefaultConfig() {
        String defaultCountryCode = getCountryCode();
        // A null or empty brand returns null instead of doing a lookup.
        if (UrlUtils.isNullOrEmpty(defaultCountryCode)) {
            return null;
        }
        return getConfig(defaultCountryCode);
    }

    public final Config getVehicleConfig() {
        // With no current vehicle, or a vehicle with an empty make, the brand-keyed default config
        // is used.
        Vehicle currentVehicle = this.userSettings.getCurrentVehicle();
        if (currentVehicle != null) {
            String make = currentVehicle.getMake();
            if (UrlUtils.isNullOrEmpty(make)) {
                return getDefaultConfig();
            }
            return getConfig(make);
        }
        return getDefaultConfig();
    }

    private Config lookupConfig(String str, String str2, String str3) {
        if (this.configJson == null || !this.configJson.has("configuration")) {
            return null;
        }
        JsonObject configuration = this.configJson.getAsJsonObject("configuration");
        // Each level falls back to "default". For example, country DE with language fr and no DE
        // entry reads configuration.default.fr if present, and otherwise
        // configuration.default.default.
        JsonObject section = getSection(configuration, str);
        JsonObject section2 = getSection(section, str2);
        // Keys are compared in lowercase, so the make Chevrolet matches the key chevrolet.
        if (!section2.has(str3.toLowerCase())) {
            str3 = resolveConfigKey(section2);
            if (str3 == null) {
                // Fall back to the default/default section.
                boolean z = false;
                if (configuration.has("default")) {
                    JsonObject defaultSection = configuration.getAsJsonObject("default");
                    if (defaultSection.has("default")) {
                        z = true;
                    }
                }
                if (z) {
                    // This last resort ignores the chosen country and language.
                    section2 = configuration.getAsJsonObject("default").getAsJsonObject("default");
                    String resolveConfigKey = resolveConfigKey(section2);
                    if (resolveConfigKey == null) {
                        return null;
                    }
                    str3 = resolveConfigKey;
                } else {
                    return null;
                }
            }
        }
        return new Gson().fromJson(section2.get(str3.toLowerCase()), Config.class);
    }

    private String resolveConfigKey(JsonObject jsonMap) {
        if (jsonMap.has("gm")) {
            return "gm";
        }
        // The brand is lowercased here and tried only after the fixed "gm" key.
        if (jsonMap.has(getCountryCode().toLowerCase())) {
            return getCountryCode().toLowerCase();
        }
        return null;
    }

    private static JsonObject getSection(JsonObject jsonMap, String str) {
        // Returns an empty object rather than null, so the next level's has() checks still work.
        if (jsonMap.has(str)) {
            return jsonMap.getAsJsonObject(str);
        }
        if (jsonMap.has("default")) {
            return jsonMap.getAsJsonObject("default");
        }
        return new JsonObject();
    }

    public final String getCountryCode() {
        return this.vinSource.getBrand().toString();
    }

    public final String getRoadsideAssistanceUrl(Config config) {
        // A developer preference picks the URL. A missing preference means PRODUCTION, so only
        // STAGING selects the staging URL. A stored name that is not an Environment2 constant
        // makes valueOf throw IllegalArgumentException.
        switch (Environment2.valueOf(this.preferences.preferences.getString("roadsideAssistanceUrlTypePreference", Environment2.PRODUCTION.name()))) {
            case STAGING:
                return config.allstate_assistance_staging_url;
            default:
                return config.allstate_assistance_url;
        }
    }
}
