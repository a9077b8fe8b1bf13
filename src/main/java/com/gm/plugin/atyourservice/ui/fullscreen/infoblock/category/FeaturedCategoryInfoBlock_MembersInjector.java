/*
 * Assigns the presenter field of a FeaturedCategoryInfoBlock after the supertype injector has
 * filled the AysViewPagerInfoBlock part. The presenter provider is queried on every call.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category;

import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerInfoBlock;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Sets the presenter of a FeaturedCategoryInfoBlock.
 */
public final class FeaturedCategoryInfoBlock_MembersInjector implements MembersInjector<FeaturedCategoryInfoBlock> {
    private final MembersInjector<AysViewPagerInfoBlock> supertypeInjector;
    private final Provider<FeaturedCategoryInfoBlockPresenter> presenterProvider;

    public FeaturedCategoryInfoBlock_MembersInjector(MembersInjector<AysViewPagerInfoBlock> supertypeInjector, Provider<FeaturedCategoryInfoBlockPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(FeaturedCategoryInfoBlock instance) {
        // A null instance is rejected with an explicit exception before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The block's tap listener reads this field, so it must be set before a user can tap a
        // category.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<FeaturedCategoryInfoBlock> create(MembersInjector<AysViewPagerInfoBlock> supertypeInjector, Provider<FeaturedCategoryInfoBlockPresenter> presenterProvider) {
        return new FeaturedCategoryInfoBlock_MembersInjector(supertypeInjector, presenterProvider);
    }
}
