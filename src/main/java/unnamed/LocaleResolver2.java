/*
 * Picks the Locale for service calls from a fixed list of language_country codes chosen by the
 * user's region. resolveLocale tries the account's country, then the device's country, then a
 * saved country, and takes the first one that appears in the list. findLocale then chooses among
 * that country's entries using the device language. When no country matches, the region's default
 * locale is returned.
 */
package unnamed;

import com.gm.gemini.model.Account;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleResolver2 {
    private static final List<String> asiaLocales = Collections.singletonList("ko_KR");
    private static final List<String> northAmericaLocales = Collections.unmodifiableList(Arrays.asList(new String[]{
            "en_US", "en_CA", "fr_CA", "es_MX"}));
    private static final List<String> europeLocales = Collections.unmodifiableList(Arrays.asList(new String[]{
            "nl_BE", "fr_BE", "en_GB", "de_DE", "en_IE", "fr_FR", "de_AT", "it_IT", "hr_HR", "es_ES", "nl_NL", "pl_PL", "pt_PT", "de_CH", "de_LU", "it_CH", "fr_CH", "fr_LU", "en_EN", "fi_FI", "bg_BG", "en_CY", "el_CY", "cs_CZ", "da_DK", "et_EE", "en_GI", "el_GR", "hu_HU", "en_IS", "lv_LV", "lt_LT", "en_MT", "nb_NO", "ro_RO", "sk_SK", "sl_SI", "sv_SE"}));
    private final LocaleCatalog localeCatalog;
    private final VehicleDataService accountManager;

    /**
     * Unsupported regions fail at construction with IllegalStateException, so a built resolver
     * always has a catalog.
     */
    public LocaleResolver2(RegionEntitlement regionEntitlement, VehicleDataService accountManager) {
        switch (regionEntitlement.getRegion()) {
            case NA:
                this.localeCatalog = new LocaleCatalog(northAmericaLocales, Locale.US);
                break;
            case AS:
                this.localeCatalog = new LocaleCatalog(asiaLocales, Locale.KOREA);
                break;
            case EU:
                this.localeCatalog = new LocaleCatalog(europeLocales, Locale.UK);
                break;
            default:
                throw new IllegalStateException("Unsupported region: " + regionEntitlement.getRegion());
        }
        this.accountManager = accountManager;
    }

    // Tries the account's country, then the device country, then the saved country
    public Locale resolveLocale() {
        Account account = accountManager.getAccount();
        String countryCode = account != null ? account.getCountryCode() : null;
        
        if (isSupportedCountry(countryCode)) {
            return LocaleCatalog.findLocale(localeCatalog, countryCode);
        }
        
        String defaultCountry = Locale.getDefault().getCountry();
        if (isSupportedCountry(defaultCountry)) {
            return LocaleCatalog.findLocale(localeCatalog, defaultCountry);
        }
        
        String savedCountry = accountManager.getSavedCountry();
        return isSupportedCountry(savedCountry) 
                ? LocaleCatalog.findLocale(localeCatalog, savedCountry) 
                : localeCatalog.defaultLocale;
    }

    /**
     * A country counts as supported when any catalog entry ends with it in upper case, e.g. "ca"
     * matches "en_CA". Null or empty input is never supported.
     */
    private boolean isSupportedCountry(String country) {
        if (country == null || country.isEmpty()) {
            return false;
        }
        
        for (String locale : localeCatalog.supportedLocales) {
            if (locale.endsWith(country.toUpperCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    static final class LocaleCatalog {
        final List<String> supportedLocales;
        final Locale defaultLocale;

        private LocaleCatalog(List<String> supportedLocales, Locale defaultLocale) {
            this.supportedLocales = supportedLocales;
            this.defaultLocale = defaultLocale;
        }

        // An exact match with the device language wins; otherwise the last locale of the country is used
        static Locale findLocale(LocaleCatalog catalog, String country) {
            // The key pairs the device language with the country as given, and equalsIgnoreCase
            // makes the case of either part irrelevant.
            String language = Locale.getDefault().getLanguage();
            String targetKey = language + "_" + country;
            String match = null;

            for (String locale : catalog.supportedLocales) {
                if (locale.equalsIgnoreCase(targetKey)) {
                    match = locale;
                    break;
                }
                // Without an exact match the loop keeps overwriting, so the last entry for the
                // country wins. With country CH and device language en, de_CH and it_CH are passed
                // over for fr_CH.
                if (locale.endsWith(country.toUpperCase(Locale.US))) {
                    match = locale;
                }
            }

            // resolveLocale calls this only after isSupportedCountry succeeds with the same
            // endsWith test on the same catalog, so on that path a match is always found.
            if (match == null) {
                return catalog.defaultLocale;
            }
            
            // Entries are language_country, so splitting on the underscore gives the two Locale
            // parts, e.g. fr_CA becomes Locale("fr", "CA").
            String[] parts = match.split("_");
            return new Locale(parts[0], parts[1]);
        }
    }
}
