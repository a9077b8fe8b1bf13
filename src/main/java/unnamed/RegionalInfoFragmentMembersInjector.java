/*
 * Injects a RegionalInfoFragment. It runs the Fragment-level injector first, then sets the
 * fragment's presenter from the provider. create is the only way to build one.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class RegionalInfoFragmentMembersInjector implements MembersInjector<RegionalInfoFragment> {

    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<RegionalInfoPresenter> presenterProvider;

    public static MembersInjector<RegionalInfoFragment> create(MembersInjector<Fragment> membersInjector, Provider<RegionalInfoPresenter> provider) {
        return new RegionalInfoFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(RegionalInfoFragment regionalInfoFragment) {
        // A null target fails fast with NullPointerException.
        if (regionalInfoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fragment-level injection runs before the subclass field is set, so inherited members are
        // ready first.
        this.fragmentInjector.injectMembers(regionalInfoFragment);
        // A fresh get() is taken for each injected fragment.
        regionalInfoFragment.presenter = this.presenterProvider.get();
    }

    /**
     * These null checks are asserts, active only when assertions are enabled.
     */
    private RegionalInfoFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<RegionalInfoPresenter> provider) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }
}
