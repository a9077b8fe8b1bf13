/*
 * Supplies FavoritePoisHelper to the injector from a provider of the service helper, which is
 * asked again on every get().
 */
package com.gm.plugin.atyourservice.data;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new FavoritePoisHelper; the component keeps one through its scope.
 */
public final class FavoritePoisHelper_Factory implements Factory<FavoritePoisHelper> {
    private final Provider<AysSdkHelper> aysSdkHelperProvider;

    public FavoritePoisHelper_Factory(Provider<AysSdkHelper> aysSdkHelperProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at get().
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
    }

    @Override
    public final FavoritePoisHelper get() {
        // Each new helper starts with an empty id list and no fetched details.
        return new FavoritePoisHelper(this.aysSdkHelperProvider.get());
    }

    public static Factory<FavoritePoisHelper> create(Provider<AysSdkHelper> aysSdkHelperProvider) {
        return new FavoritePoisHelper_Factory(aysSdkHelperProvider);
    }
}
