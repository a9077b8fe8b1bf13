/*
 * Builds a new FormParams on each get(), resolving the locale provider and the resources at that
 * moment. FormParams rereads its JSON file on each call, so nothing is cached here or there.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Creates a new FormParams on every get().
 */
public final class FormParamsFactory implements Factory<FormParams> {
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<Resources> resourcesProvider;

    private FormParamsFactory(Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider) {
        assert localeProvider != null;
        this.localeProvider = localeProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final FormParams get() {
        // Each call gives a fresh instance; instances share no state.
        return new FormParams(localeProvider.get(), resourcesProvider.get());
    }

    public static Factory<FormParams> create(Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider) {
        return new FormParamsFactory(localeProvider, resourcesProvider);
    }
}
