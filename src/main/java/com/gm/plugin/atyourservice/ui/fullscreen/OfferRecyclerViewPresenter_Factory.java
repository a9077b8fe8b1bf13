/*
 * Supplies OfferRecyclerViewPresenter instances for injection, each built around the AysDataHelper
 * its provider returns when get() is called.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new OfferRecyclerViewPresenter.
 */
public final class OfferRecyclerViewPresenter_Factory implements Factory<OfferRecyclerViewPresenter> {
    private final Provider<AysDataHelper> aysDataHelperProvider;

    public OfferRecyclerViewPresenter_Factory(Provider<AysDataHelper> aysDataHelperProvider) {
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
    }

    @Override
    public final OfferRecyclerViewPresenter get() {
        // The helper comes from the provider on each call, so presenters share a helper only if
        // that provider is scoped.
        return new OfferRecyclerViewPresenter(this.aysDataHelperProvider.get());
    }

    public static Factory<OfferRecyclerViewPresenter> create(Provider<AysDataHelper> aysDataHelperProvider) {
        return new OfferRecyclerViewPresenter_Factory(aysDataHelperProvider);
    }
}
