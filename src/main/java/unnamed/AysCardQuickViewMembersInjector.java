/*
 * Sets the presenter field of an AysCardQuickView from a provider, after the parent RelativeLayout
 * injector has run.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.gemini.core_plugins.ays_alert_code.AysCardQuickView;

public final class AysCardQuickViewMembersInjector implements MembersInjector<AysCardQuickView> {
    private final MembersInjector<RelativeLayout> parentInjector;
    private final Provider<QuickViewPresenter> quickViewPresenterProvider;

    /**
     * Each call asks the provider again, so with a provider that builds a new object each time,
     * the view gets a fresh QuickViewPresenter per injection.
     */
    @Override
    public final void injectMembers(AysCardQuickView aysCardQuickView) {
        if (aysCardQuickView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(aysCardQuickView);
        aysCardQuickView.presenter = this.quickViewPresenterProvider.get();
    }

    /**
     * These asserts are checked only when assertions are enabled.
     */
    private AysCardQuickViewMembersInjector(MembersInjector<RelativeLayout> p, Provider<QuickViewPresenter> p2) {
        assert p != null;
        this.parentInjector = p;
        assert p2 != null;
        this.quickViewPresenterProvider = p2;
    }

    public static MembersInjector<AysCardQuickView> create(MembersInjector<RelativeLayout> membersInjector, Provider<QuickViewPresenter> provider) {
        return new AysCardQuickViewMembersInjector(membersInjector, provider);
    }
}
