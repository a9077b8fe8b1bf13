/*
 * Dagger factory that creates a new PluginAtYourServiceController on every get, fetching the
 * Navigator from its provider each time, so nothing is cached here.
 */
package com.gm.plugin.atyourservice;

import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;

public final class PluginAtYourServiceController_Factory implements Factory<PluginAtYourServiceController> {
    private final Provider<Navigator> routerProvider;

    public PluginAtYourServiceController_Factory(Provider<Navigator> routerProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // on get.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public final PluginAtYourServiceController get() {
        return new PluginAtYourServiceController(this.routerProvider.get());
    }

    public static Factory<PluginAtYourServiceController> create(Provider<Navigator> routerProvider) {
        return new PluginAtYourServiceController_Factory(routerProvider);
    }
}
