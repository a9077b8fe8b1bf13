/*
 * Runs the InfoBlock superclass injector first and then fills this class's three package-private
 * fields from providers, so the superclass state is in place before the subclass's. Each call asks
 * every provider again; whether that yields new or shared objects depends on the provider.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Sets the presenter, image loader and progress spinner of an OfferDetailInfoBlock.
 */
public final class OfferDetailInfoBlock_MembersInjector implements MembersInjector<OfferDetailInfoBlock> {
    /**
     * Injector for the fields InfoBlock declares; it is run on the same instance.
     */
    private final MembersInjector<InfoBlock> supertypeInjector;
    private final Provider<OfferDetailInfoBlockPresenter> presenterProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public OfferDetailInfoBlock_MembersInjector(MembersInjector<InfoBlock> supertypeInjector, Provider<OfferDetailInfoBlockPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final void injectMembers(OfferDetailInfoBlock instance) {
        // A null block fails here with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    /**
     * Equal to calling the constructor; the arguments are passed through unchanged.
     */
    public static MembersInjector<OfferDetailInfoBlock> create(MembersInjector<InfoBlock> supertypeInjector, Provider<OfferDetailInfoBlockPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new OfferDetailInfoBlock_MembersInjector(supertypeInjector, presenterProvider, picassoProvider, progressDialogUtilProvider);
    }
}
