/*
 * Fills the injected fields of a PoiOffersListInfoBlock. The supertype injector fills the
 * InfoBlock part first, then the presenter is drawn from its provider, which is queried on every
 * call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a PoiOffersListInfoBlock.
 */
public final class PoiOffersListInfoBlock_MembersInjector implements MembersInjector<PoiOffersListInfoBlock> {
    private final MembersInjector<InfoBlock> supertypeInjector;
    private final Provider<PoiOffersListInfoBlockPresenter> presenterProvider;

    public PoiOffersListInfoBlock_MembersInjector(MembersInjector<InfoBlock> supertypeInjector, Provider<PoiOffersListInfoBlockPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(PoiOffersListInfoBlock instance) {
        // A null instance fails at once with an explicit message instead of inside the supertype
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before the subclass field, so presenter is assigned last.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PoiOffersListInfoBlock> create(MembersInjector<InfoBlock> supertypeInjector, Provider<PoiOffersListInfoBlockPresenter> presenterProvider) {
        return new PoiOffersListInfoBlock_MembersInjector(supertypeInjector, presenterProvider);
    }
}
