/*
 * Fills the injected members of an EditContactDetailsFragment. It first runs the Fragment-level
 * injector, then stores a presenter taken from the provider. Instances come only from the static
 * create method, because the constructor is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class EditContactDetailsFragmentMembersInjector implements MembersInjector<EditContactDetailsFragment> {
    private final MembersInjector<Fragment> fragmentMembersInjector;
    private final Provider<EditContactDetailsPresenter> presenterProvider;

    @Override
    public final void injectMembers(EditContactDetailsFragment editContactDetailsFragment) {
        // A null target is rejected before either delegate is called.
        if (editContactDetailsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fragment-level members are filled before the fragment's own presenter field.
        this.fragmentMembersInjector.injectMembers(editContactDetailsFragment);
        editContactDetailsFragment.presenter = this.presenterProvider.get();
    }

    private EditContactDetailsFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<EditContactDetailsPresenter> provider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null delegate
        // fails later, inside injectMembers.
        assert membersInjector != null;
        this.fragmentMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<EditContactDetailsFragment> create(MembersInjector<Fragment> membersInjector, Provider<EditContactDetailsPresenter> provider) {
        return new EditContactDetailsFragmentMembersInjector(membersInjector, provider);
    }
}
