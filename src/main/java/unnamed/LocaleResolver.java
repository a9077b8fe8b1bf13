/*
 * Picks a Locale for an account from its country code.
 */
package unnamed;

import com.gm.gemini.model.Account;

import java.util.Locale;

public final class LocaleResolver {
    private CountryLocaleLookup countryLookup;

    public LocaleResolver(CountryLocaleLookup countryLookup) {
        this.countryLookup = countryLookup;
    }

    /**
     * Static, so it uses CountryLocaleLookup directly rather than the countryLookup field. A null
     * account, a null country code or a null lookup result all give Locale.getDefault().
     */
    public static Locale resolveLocale(Account account) {
        Locale locale = null;
        if (account != null) {
            String countryCode = account.getCountryCode();
            if (countryCode != null) {
                locale = CountryLocaleLookup.localeForCountry(countryCode);
            }
        }
        return locale != null ? locale : Locale.getDefault();
    }
}
