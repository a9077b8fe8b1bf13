/*
 * Fills the presenter field of a FeaturedOfferInfoBlock that already exists; it never constructs
 * the block. injectMembers first lets the InfoBlock supertype injector set the parent class's
 * fields, then assigns a presenter taken from the provider.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a FeaturedOfferInfoBlock.
 */
public final class FeaturedOfferInfoBlock_MembersInjector implements MembersInjector<FeaturedOfferInfoBlock> {
    private final MembersInjector<InfoBlock> supertypeInjector;
    private final Provider<FeaturedOfferInfoBlockPresenter> presenterProvider;

    public FeaturedOfferInfoBlock_MembersInjector(MembersInjector<InfoBlock> supertypeInjector, Provider<FeaturedOfferInfoBlockPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(FeaturedOfferInfoBlock instance) {
        // A null block is rejected with a named cause before the supertype injector or the
        // provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent-class fields are filled first, so the subclass's presenter assignment is always
        // the last write.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<FeaturedOfferInfoBlock> create(MembersInjector<InfoBlock> supertypeInjector, Provider<FeaturedOfferInfoBlockPresenter> presenterProvider) {
        return new FeaturedOfferInfoBlock_MembersInjector(supertypeInjector, presenterProvider);
    }
}
