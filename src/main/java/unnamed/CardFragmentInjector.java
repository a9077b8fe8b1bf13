/*
 * Members injector for HowToVideosFragment: create() pairs a Fragment injector with a presenter
 * provider, and injectMembers first runs the Fragment injection and then assigns a presenter from
 * the provider, which is asked again on each call.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Sets HowToVideosFragment.presenter to a new presenter after the Fragment members.
 */
public final class CardFragmentInjector implements MembersInjector<HowToVideosFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<HowToVideosPresenter> presenterProvider;

    private CardFragmentInjector(MembersInjector<Fragment> fragmentInjector,
                                 Provider<HowToVideosPresenter> presenterProvider) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HowToVideosFragment instance) {
        // A null target fails with a NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so the inherited fields are set before the
        // fragment's own presenter.
        fragmentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<HowToVideosFragment> create(MembersInjector<Fragment> fragmentInjector,
                                                              Provider<HowToVideosPresenter> presenterProvider) {
        return new CardFragmentInjector(fragmentInjector, presenterProvider);
    }
}
