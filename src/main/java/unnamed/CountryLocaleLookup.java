package unnamed;

import java.util.Locale;

/**
 * Finds a locale for a country code: the device language in that country when the system has
 * such a locale, else the first available locale of that country, else null.
 */
public final class CountryLocaleLookup {
    public static Locale localeForCountry(String countryCode) {
        Locale preferred = new Locale(Locale.getDefault().getLanguage(), countryCode);
        Locale first = null;
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().equalsIgnoreCase(countryCode) && locale.getVariant().isEmpty()) {
                if (locale.getLanguage().equals(preferred.getLanguage())) {
                    return locale;
                }
                if (first == null) {
                    first = locale;
                }
            }
        }
        return first;
    }
}
