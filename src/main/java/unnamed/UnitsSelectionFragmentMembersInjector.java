/*
 * Sets the presenter of a UnitsSelectionFragment from a provider, after the base Fragment injector
 * has run.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class UnitsSelectionFragmentMembersInjector implements MembersInjector<UnitsSelectionFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<UnitsSelectionPresenter> presenterProvider;

    /**
     * The fragment calls this from onViewCreated. Each call asks the provider again, so with a
     * provider that builds a new object each time, the fragment gets a new presenter with no
     * selection and no view.
     */
    @Override
    public final void injectMembers(UnitsSelectionFragment unitsSelectionFragment) {
        if (unitsSelectionFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(unitsSelectionFragment);
        unitsSelectionFragment.presenter = this.presenterProvider.get();
    }

    /**
     * The asserts take effect only when assertions are enabled, so without them a null provider
     * fails at the first injection.
     */
    private UnitsSelectionFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<UnitsSelectionPresenter> provider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<UnitsSelectionFragment> create(MembersInjector<Fragment> membersInjector, Provider<UnitsSelectionPresenter> provider) {
        return new UnitsSelectionFragmentMembersInjector(membersInjector, provider);
    }
}
