/*
 * Injects a WifiDataNotificationsFragment. It runs the Fragment-level injector first, then sets
 * the presenter and the change aggregator, each from its own provider. create is the only way to
 * build one.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class WifiDataNotificationsFragmentMembersInjector implements MembersInjector<WifiDataNotificationsFragment> {

    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<WifiDataNotificationsPresenter> presenterProvider;
    private final Provider<ViewChangeAggregator> validatorProvider;

    public static MembersInjector<WifiDataNotificationsFragment> create(MembersInjector<Fragment> membersInjector, Provider<WifiDataNotificationsPresenter> provider, Provider<ViewChangeAggregator> provider2) {
        return new WifiDataNotificationsFragmentMembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public final void injectMembers(WifiDataNotificationsFragment wifiDataNotificationsFragment) {
        // A null target fails fast with NullPointerException.
        if (wifiDataNotificationsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited Fragment members are filled before the two subclass fields.
        this.fragmentInjector.injectMembers(wifiDataNotificationsFragment);
        // The presenter is assigned before the validator. Both come from fresh get() calls on each
        // injection.
        wifiDataNotificationsFragment.presenter = this.presenterProvider.get();
        // Supplies the aggregator that the fragment's observeChanges builds on.
        wifiDataNotificationsFragment.validator = this.validatorProvider.get();
    }

    /**
     * Private constructor. Each of the three null checks is an assert, active only when assertions
     * are enabled.
     */
    private WifiDataNotificationsFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<WifiDataNotificationsPresenter> provider, Provider<ViewChangeAggregator> provider2) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.validatorProvider = provider2;
    }
}
