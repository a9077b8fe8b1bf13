/*
 * Dagger members injector for AppInfoView. It runs the LinearLayout supertype's injector, then
 * stores a view model from the provider in the view's presenter field.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.gemini.core_plugins.appinfo.AppInfoView;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppInfoViewMembersInjector implements MembersInjector<AppInfoView> {
    private final MembersInjector<LinearLayout> linearLayoutMembersInjector;
    private final Provider<AppInfoViewModel> viewModelProvider;

    /**
     * Null checks are asserts, effective only when assertions are enabled.
     */
    private AppInfoViewMembersInjector(MembersInjector<LinearLayout> membersInjector, Provider<AppInfoViewModel> provider) {
        assert membersInjector != null;
        this.linearLayoutMembersInjector = membersInjector;
        assert provider != null;
        this.viewModelProvider = provider;
    }

    @Override
    public final void injectMembers(AppInfoView appInfoView) {
        // A null target throws NullPointerException, matching the other injectors here.
        if (appInfoView != null) {
            this.linearLayoutMembersInjector.injectMembers(appInfoView);
            // The field named presenter receives an AppInfoViewModel; the provider's get() is
            // called once per injection.
            appInfoView.presenter = this.viewModelProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<AppInfoView> create(MembersInjector<LinearLayout> membersInjector, Provider<AppInfoViewModel> provider) {
        return new AppInfoViewMembersInjector(membersInjector, provider);
    }
}
