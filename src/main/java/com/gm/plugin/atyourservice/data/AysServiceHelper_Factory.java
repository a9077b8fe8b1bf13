/*
 * Builds a new AysServiceHelper on each get() call from the SDK and DialogPresenter providers it
 * holds; the static create method only calls the constructor.
 */
package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.AysSdk;

import unnamed.DialogPresenter;
import unnamed.Factory;
import unnamed.Provider;

public final class AysServiceHelper_Factory implements Factory<AysServiceHelper> {
    private final Provider<AysSdk> aysSdkProvider;
    private final Provider<DialogPresenter> geminiNotificationManagerProvider;

    public AysServiceHelper_Factory(Provider<AysSdk> aysSdkProvider, Provider<DialogPresenter> geminiNotificationManagerProvider) {
        // These asserts check the providers only when Java assertions are enabled.
        assert aysSdkProvider != null;
        this.aysSdkProvider = aysSdkProvider;
        assert geminiNotificationManagerProvider != null;
        this.geminiNotificationManagerProvider = geminiNotificationManagerProvider;
    }

    /**
     * Each call fetches both providers' current values, so helpers share an SDK or presenter
     * instance only if the providers hand out the same one.
     */
    @Override
    public final AysServiceHelper get() {
        return new AysServiceHelper(this.aysSdkProvider.get(), this.geminiNotificationManagerProvider.get());
    }

    public static Factory<AysServiceHelper> create(Provider<AysSdk> aysSdkProvider, Provider<DialogPresenter> geminiNotificationManagerProvider) {
        return new AysServiceHelper_Factory(aysSdkProvider, geminiNotificationManagerProvider);
    }
}
