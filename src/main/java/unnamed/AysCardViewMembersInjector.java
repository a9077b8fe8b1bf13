/*
 * Sets the presenter field of an AysCardView from a provider, after running the parent
 * DashboardCardView injector.
 */
package unnamed;

import com.gm.gemini.core_plugins.ays_alert_code.AysCardView;
import com.gm.gemini.plugin_common_resources.DashboardCardView;

public final class AysCardViewMembersInjector implements MembersInjector<AysCardView> {
    private final MembersInjector<DashboardCardView> parentInjector;
    private final Provider<AysCardViewPresenter> presenterProvider;

    /**
     * The presenter is requested anew on every call. Injecting the same view twice therefore
     * replaces its presenter and drops any offer already bound to the old one.
     */
    @Override
    public final void injectMembers(AysCardView aysCardView) {
        if (aysCardView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(aysCardView);
        aysCardView.presenter = this.presenterProvider.get();
    }

    private AysCardViewMembersInjector(MembersInjector<DashboardCardView> p, Provider<AysCardViewPresenter> p2) {
        assert p != null;
        this.parentInjector = p;
        assert p2 != null;
        this.presenterProvider = p2;
    }

    public static MembersInjector<AysCardView> create(MembersInjector<DashboardCardView> membersInjector, Provider<AysCardViewPresenter> provider) {
        return new AysCardViewMembersInjector(membersInjector, provider);
    }
}
