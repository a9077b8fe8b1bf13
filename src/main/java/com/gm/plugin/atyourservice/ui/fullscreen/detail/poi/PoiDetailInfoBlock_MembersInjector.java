/*
 * Fills the three injectable fields of a PoiDetailInfoBlock after the InfoBlock supertype's own
 * fields. PoiDetailInfoBlock needs presenter, picasso and progressDialogUtil set before it calls
 * setView, loads images or shows the spinner, and this class is what assigns them.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Picasso;
import unnamed.Provider;

/**
 * Sets the presenter, image loader and progress spinner of a PoiDetailInfoBlock.
 */
public final class PoiDetailInfoBlock_MembersInjector implements MembersInjector<PoiDetailInfoBlock> {
    private final MembersInjector<InfoBlock> supertypeInjector;
    private final Provider<PoiDetailInfoBlockPresenter> presenterProvider;
    /**
     * Gives the image loader the block uses to put the place's logo into its image view.
     */
    private final Provider<Picasso> picassoProvider;
    /**
     * Gives the spinner helper the block shows while a favourite change is saved and hides on
     * detach.
     */
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public PoiDetailInfoBlock_MembersInjector(MembersInjector<InfoBlock> supertypeInjector, Provider<PoiDetailInfoBlockPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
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
    public final void injectMembers(PoiDetailInfoBlock instance) {
        // A null target fails here before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype first, then the block's own fields in declaration order; each call asks every
        // provider again.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.progressDialogUtil = progressDialogUtilProvider.get();
    }

    public static MembersInjector<PoiDetailInfoBlock> create(MembersInjector<InfoBlock> supertypeInjector, Provider<PoiDetailInfoBlockPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new PoiDetailInfoBlock_MembersInjector(supertypeInjector, presenterProvider, picassoProvider, progressDialogUtilProvider);
    }
}
