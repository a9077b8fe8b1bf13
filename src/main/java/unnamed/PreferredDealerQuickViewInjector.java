/*
 * Dagger members injector for PreferredDealerQuickView. create() combines the RelativeLayout
 * injector with a QuickViewState provider. Each injectMembers call runs the superclass injection,
 * then stores in the view's presenter field a presenter obtained from the provider at that moment.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerQuickView;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the quick view's presenter after the RelativeLayout members.
 */
public final class PreferredDealerQuickViewInjector implements MembersInjector<PreferredDealerQuickView> {
    private final MembersInjector<RelativeLayout> superInjector;
    private final Provider<QuickViewState> presenterProvider;

    @Override
    public final void injectMembers(PreferredDealerQuickView quickView) {
        // A null view is rejected up front with a NullPointerException that names the problem.
        if (quickView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first; the presenter field is assigned only after that
        // call returns without throwing.
        superInjector.injectMembers(quickView);
        quickView.presenter = presenterProvider.get();
    }

    private PreferredDealerQuickViewInjector(MembersInjector<RelativeLayout> superInjector, Provider<QuickViewState> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PreferredDealerQuickView> create(MembersInjector<RelativeLayout> superInjector,
            Provider<QuickViewState> presenterProvider) {
        return new PreferredDealerQuickViewInjector(superInjector, presenterProvider);
    }
}
