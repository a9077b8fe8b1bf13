/*
 * Gives a SmartDriverQuickView its presenter, an EnrollmentRefreshPresenter, after the
 * RelativeLayout injector has handled the inherited members. Instances come only from create, and
 * a null target throws a NullPointerException before any field is touched.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.smart_driver.views.SmartDriverQuickView;

public final class SmartDriverQuickViewMembersInjector implements MembersInjector<SmartDriverQuickView> {
    private final Provider<EnrollmentRefreshPresenter> quickViewProvider;
    private final MembersInjector<RelativeLayout> superInjector;

    @Override
    public final void injectMembers(SmartDriverQuickView smartDriverQuickView) {
        if (smartDriverQuickView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(smartDriverQuickView);
        // The presenter comes from a fresh get call on each injection, after the superclass
        // injection has finished.
        smartDriverQuickView.presenter = this.quickViewProvider.get();
    }

    private SmartDriverQuickViewMembersInjector(MembersInjector<RelativeLayout> membersInjector, Provider<EnrollmentRefreshPresenter> provider) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.quickViewProvider = provider;
    }

    public static MembersInjector<SmartDriverQuickView> create(MembersInjector<RelativeLayout> membersInjector, Provider<EnrollmentRefreshPresenter> provider) {
        return new SmartDriverQuickViewMembersInjector(membersInjector, provider);
    }
}
