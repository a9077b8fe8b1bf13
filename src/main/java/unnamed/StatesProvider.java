/*
 * Chooses the state or province list for the resolved locale's country: US states, Canadian
 * provinces or Mexican states. The country comparison ignores case, and any other country throws
 * IllegalStateException. Resources and the locale resolver are fetched on every get.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Locale;

public final class StatesProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<LocaleResolver2> localeResolverProvider;
    private final Provider<Resources> resourcesProvider;

    @Override
    public final Object get() {
        final LocaleResolver2 localeResolver = this.localeResolverProvider.get();
        final Resources resources = this.resourcesProvider.get();
        final String country = localeResolver.resolveLocale().getCountry();
        // This locale is used only for its country code in the comparison below.
        final Locale locale = new Locale("es", "MX");
        final ResourcePickerItems items;
        // The check ignores case, so a resolved country "us" still selects the US list.
        if (Locale.US.getCountry().equalsIgnoreCase(country)) {
            items = new ResourcePickerItems(resources, R.array.us_states);
        }
        else if (Locale.CANADA.getCountry().equalsIgnoreCase(country)) {
            items = new ResourcePickerItems(resources, R.array.ca_provinces);
        }
        else {
            // Reached only when the country is neither US nor Canada; a country other than Mexico
            // throws.
            if (!locale.getCountry().equalsIgnoreCase(country)) {
                throw new IllegalStateException("Unsupported country: " + country);
            }
            items = new ResourcePickerItems(resources, R.array.mx_states);
        }
        return items;
    }

    /**
     * The asserts run only when assertions are enabled.
     */
    private StatesProvider(final DealerLocateModule module, final Provider<LocaleResolver2> localeResolverProvider, final Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert localeResolverProvider != null;
        this.localeResolverProvider = localeResolverProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<ItemPicker<String>> create(final DealerLocateModule module, final Provider<LocaleResolver2> localeResolverProvider, final Provider<Resources> resourcesProvider) {
        return new StatesProvider(module, localeResolverProvider, resourcesProvider);
    }
}
