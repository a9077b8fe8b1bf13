/*
 * Supplies the app locale by passing the current account from VehicleDataService to the static
 * LocaleResolver.resolveLocale on every getLocale call, with no caching.
 */
package unnamed;

import java.util.Locale;

public final class LocaleProvider {
    public final VehicleDataService settings;
    private final LocaleResolver localeResolver;

    public LocaleProvider(final LocaleResolver localeResolver, final VehicleDataService settings) {
        this.localeResolver = localeResolver;
        this.settings = settings;
    }

    public final Locale getLocale() {
        return LocaleResolver.resolveLocale(settings.getAccount());
    }
}
