/*
 * Builds AysSdkHelper instances from three providers. The constructor keeps the providers, and
 * each get() asks every provider for its current value and constructs a new helper, so whether
 * helpers share dependencies depends on what the providers return.
 */
package com.gm.plugin.atyourservice.data;

import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.SharedPreferenceFacade;
import unnamed.Factory;
import unnamed.Provider;

public final class AysSdkHelper_Factory implements Factory<AysSdkHelper> {
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<AysServiceHelper> aysServiceHelperProvider;
    private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;

    public AysSdkHelper_Factory(Provider<AysDataHelper> aysDataHelperProvider, Provider<AysServiceHelper> aysServiceHelperProvider, Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider) {
        // These null checks are Java assert statements, so they run only when assertions are
        // enabled.
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert aysServiceHelperProvider != null;
        this.aysServiceHelperProvider = aysServiceHelperProvider;
        assert sharedPreferenceFacadeProvider != null;
        this.sharedPreferenceFacadeProvider = sharedPreferenceFacadeProvider;
    }

    /**
     * Looks up the providers on every call, in constructor-argument order: data helper, service
     * helper, then preferences.
     */
    @Override
    public final AysSdkHelper get() {
        return new AysSdkHelper(this.aysDataHelperProvider.get(), this.aysServiceHelperProvider.get(), this.sharedPreferenceFacadeProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<AysSdkHelper> create(Provider<AysDataHelper> aysDataHelperProvider, Provider<AysServiceHelper> aysServiceHelperProvider, Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider) {
        return new AysSdkHelper_Factory(aysDataHelperProvider, aysServiceHelperProvider, sharedPreferenceFacadeProvider);
    }
}
