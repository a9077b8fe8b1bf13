/*
 * Fills a FeaturedLocationInfoBlock's injected fields. The supertype injector sets the
 * AysViewPagerInfoBlock part, then the presenter is taken from its provider, which is queried on
 * every call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location;

import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerInfoBlock;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a FeaturedLocationInfoBlock.
 */
public final class FeaturedLocationInfoBlock_MembersInjector implements MembersInjector<FeaturedLocationInfoBlock> {
    private final MembersInjector<AysViewPagerInfoBlock> supertypeInjector;
    private final Provider<FeaturedLocationInfoBlockPresenter> presenterProvider;

    public FeaturedLocationInfoBlock_MembersInjector(MembersInjector<AysViewPagerInfoBlock> supertypeInjector, Provider<FeaturedLocationInfoBlockPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(FeaturedLocationInfoBlock instance) {
        // A null instance throws an explicit NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Both the see-all and the item tap listeners read this field, so it must be assigned
        // before either can fire.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<FeaturedLocationInfoBlock> create(MembersInjector<AysViewPagerInfoBlock> supertypeInjector, Provider<FeaturedLocationInfoBlockPresenter> presenterProvider) {
        return new FeaturedLocationInfoBlock_MembersInjector(supertypeInjector, presenterProvider);
    }
}
