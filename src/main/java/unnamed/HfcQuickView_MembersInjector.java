/*
 * Injects an HfcQuickView. The RelativeLayout injector fills the inherited members first, and then
 * the presenter field takes a value from its provider. The constructor is private, so instances
 * come from the static create.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.hfc.ui.card.HfcQuickView;

/**
 * Fills HfcQuickView's presenter after the RelativeLayout members.
 */
public final class HfcQuickView_MembersInjector implements MembersInjector<HfcQuickView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<HfcQuickViewPresenter> presenterProvider;

    private HfcQuickView_MembersInjector(MembersInjector<RelativeLayout> superInjector, Provider<HfcQuickViewPresenter> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(HfcQuickView instance) {
        // A null view is rejected before either injector runs, so nothing is left partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs first, so the view's own presenter field is set last.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<HfcQuickView> create(MembersInjector<RelativeLayout> superInjector, Provider<HfcQuickViewPresenter> presenterProvider) {
        return new HfcQuickView_MembersInjector(superInjector, presenterProvider);
    }
}
