/*
 * Fills the injected fields of a TheftNotificationsFragment: it runs the given Fragment injector
 * first, then sets the presenter and validator from their providers, calling each provider once
 * per injection. Instances come only from create, whose constructor asserts that each dependency
 * is non-null.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class TheftNotificationsFragmentMembersInjector implements MembersInjector<TheftNotificationsFragment> {

    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<TheftNotificationsPresenter> presenterProvider;
    private final Provider<ViewChangeAggregator> validatorProvider;

    public static MembersInjector<TheftNotificationsFragment> create(MembersInjector<Fragment> membersInjector, Provider<TheftNotificationsPresenter> provider, Provider<ViewChangeAggregator> provider2) {
        return new TheftNotificationsFragmentMembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public final void injectMembers(TheftNotificationsFragment theftNotificationsFragment) {
        // A null fragment throws before any provider is called.
        if (theftNotificationsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the two field assignments, so the fragment's inherited members are filled
        // first.
        this.fragmentInjector.injectMembers(theftNotificationsFragment);
        theftNotificationsFragment.presenter = this.presenterProvider.get();
        theftNotificationsFragment.validator = this.validatorProvider.get();
    }

    private TheftNotificationsFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<TheftNotificationsPresenter> provider, Provider<ViewChangeAggregator> provider2) {
        // These asserts are checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.validatorProvider = provider2;
    }
}
