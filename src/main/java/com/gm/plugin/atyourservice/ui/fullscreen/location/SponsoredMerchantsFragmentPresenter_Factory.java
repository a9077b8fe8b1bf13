/*
 * Builds SponsoredMerchantsFragmentPresenter instances from two providers without caching. Each
 * get() pulls a router and a data helper from the providers and constructs a new presenter, so
 * whether presenters share these objects depends on what the providers return.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new SponsoredMerchantsFragmentPresenter.
 */
public final class SponsoredMerchantsFragmentPresenter_Factory implements Factory<SponsoredMerchantsFragmentPresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<AysDataHelper> aysDataHelperProvider;

    public SponsoredMerchantsFragmentPresenter_Factory(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails later, in get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
    }

    @Override
    public final SponsoredMerchantsFragmentPresenter get() {
        return new SponsoredMerchantsFragmentPresenter(routerProvider.get(), aysDataHelperProvider.get());
    }

    public static Factory<SponsoredMerchantsFragmentPresenter> create(Provider<Navigator> routerProvider, Provider<AysDataHelper> aysDataHelperProvider) {
        return new SponsoredMerchantsFragmentPresenter_Factory(routerProvider, aysDataHelperProvider);
    }
}
