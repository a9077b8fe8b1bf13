/*
 * Fills a SmartDriverDashboardCardView's presenter and stringResolver after the DashboardCardView
 * injector has handled the inherited members. Instances come only from the static create method,
 * which takes the superclass injector followed by the presenter provider and then the resource
 * provider. A null view is rejected with a NullPointerException before anything is assigned.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.plugin.smart_driver.views.SmartDriverDashboardCardView;

public final class SmartDriverDashboardCardViewMembersInjector implements MembersInjector<SmartDriverDashboardCardView> {
    private final Provider<ResourceUtil> stringResolverProvider;
    private final Provider<SmartDriverCardPresenter> presenterProvider;
    private final MembersInjector<DashboardCardView> superInjector;

    @Override
    public final void injectMembers(SmartDriverDashboardCardView smartDriverDashboardCardView) {
        if (smartDriverDashboardCardView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members go first, so fields set by the DashboardCardView injector are already
        // in place when the subclass fields are assigned.
        this.superInjector.injectMembers(smartDriverDashboardCardView);
        smartDriverDashboardCardView.presenter = this.presenterProvider.get();
        smartDriverDashboardCardView.stringResolver = this.stringResolverProvider.get();
    }

    /**
     * These asserts run only when the JVM has assertions enabled; otherwise the arguments are
     * stored unchecked.
     */
    private SmartDriverDashboardCardViewMembersInjector(MembersInjector<DashboardCardView> membersInjector, Provider<SmartDriverCardPresenter> provider, Provider<ResourceUtil> provider2) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.stringResolverProvider = provider2;
    }

    public static MembersInjector<SmartDriverDashboardCardView> create(MembersInjector<DashboardCardView> membersInjector, Provider<SmartDriverCardPresenter> provider, Provider<ResourceUtil> provider2) {
        return new SmartDriverDashboardCardViewMembersInjector(membersInjector, provider, provider2);
    }
}
