/*
 * Dagger members injector for AppInfoFragment. It runs the Fragment supertype's injector first,
 * then sets the presenter field by calling the provider's get() once per injection.
 */
package unnamed;

import android.support.v4.app.Fragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppInfoFragmentMembersInjector implements MembersInjector<AppInfoFragment> {
    private final MembersInjector<Fragment> fragmentMembersInjector;
    private final Provider<AppInfoPresenter> presenterProvider;

    /**
     * These null checks are asserts, so they only run when the JVM has assertions enabled.
     */
    private AppInfoFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<AppInfoPresenter> provider) {
        assert membersInjector != null;
        this.fragmentMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public final void injectMembers(AppInfoFragment appInfoFragment) {
        // A null target throws NullPointerException rather than being silently skipped.
        if (appInfoFragment != null) {
            this.fragmentMembersInjector.injectMembers(appInfoFragment);
            appInfoFragment.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * The only way to build this injector, since the constructor is private.
     */
    public static MembersInjector<AppInfoFragment> create(MembersInjector<Fragment> membersInjector, Provider<AppInfoPresenter> provider) {
        return new AppInfoFragmentMembersInjector(membersInjector, provider);
    }
}
