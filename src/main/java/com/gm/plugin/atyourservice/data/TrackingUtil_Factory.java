/*
 * Builds TrackingUtil instances for the dependency graph; create() and the constructor only keep
 * the provider, and the AysSdkHelper is fetched from it at each get(), not once.
 */
package com.gm.plugin.atyourservice.data;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new TrackingUtil over the AysSdkHelper the provider gives.
 */
public final class TrackingUtil_Factory implements Factory<TrackingUtil> {
    private final Provider<AysSdkHelper> aysSdkHelperProvider;

    public TrackingUtil_Factory(Provider<AysSdkHelper> aysSdkHelperProvider) {
        // Checked only with assertions enabled.
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
    }

    @Override
    public final TrackingUtil get() {
        return new TrackingUtil(this.aysSdkHelperProvider.get());
    }

    public static Factory<TrackingUtil> create(Provider<AysSdkHelper> aysSdkHelperProvider) {
        return new TrackingUtil_Factory(aysSdkHelperProvider);
    }
}
