/*
 * Supplies SavedOffersHelper to the injector, asking the provider for the service helper anew on
 * every get().
 */
package com.gm.plugin.atyourservice.data;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new SavedOffersHelper; the component keeps one through its scope.
 */
public final class SavedOffersHelper_Factory implements Factory<SavedOffersHelper> {
    private final Provider<AysSdkHelper> aysSdkHelperProvider;

    public SavedOffersHelper_Factory(Provider<AysSdkHelper> aysSdkHelperProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at get().
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
    }

    @Override
    public final SavedOffersHelper get() {
        // Each new helper starts with an empty saved-id list and no fetched offers, until the
        // profile's ids are set.
        return new SavedOffersHelper(this.aysSdkHelperProvider.get());
    }

    public static Factory<SavedOffersHelper> create(Provider<AysSdkHelper> aysSdkHelperProvider) {
        return new SavedOffersHelper_Factory(aysSdkHelperProvider);
    }
}
