/*
 * Fills a DealerLocateFragment's injected fields. It runs the base Fragment injector first, then
 * sets presenter and eventBus from their providers on each call. create is the only way to build
 * one, because the constructor is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class DealerLocateFragmentMembersInjector implements MembersInjector
{
	private final MembersInjector<Fragment> fragmentInjector;
	private final Provider<DealerLocatePresenter> presenterProvider;
	private final Provider<BusWrapper> busProvider;

	@Override
	public final void injectMembers(final Object o) {
		final DealerLocateFragment dealerLocateFragment = (DealerLocateFragment) o;
		// Rejects null before any injection, so no injector runs on it. An object that is not a
		// DealerLocateFragment fails the cast above.
		if (dealerLocateFragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		this.fragmentInjector.injectMembers(dealerLocateFragment);
		dealerLocateFragment.presenter = presenterProvider.get();
		dealerLocateFragment.eventBus = busProvider.get();
	}

	private DealerLocateFragmentMembersInjector(final MembersInjector<Fragment> membersInjector,
	final Provider<DealerLocatePresenter> provider, final Provider<BusWrapper> provider2)
	{
		// These asserts check only when assertions are enabled. Otherwise a null provider fails
		// later, in injectMembers.
		assert membersInjector != null;
		fragmentInjector = membersInjector;
		assert provider != null;
		presenterProvider = provider;
		assert provider2 != null;
		busProvider = provider2;
	}

	public static MembersInjector<DealerLocateFragment> create(final MembersInjector<Fragment> membersInjector,
	final Provider<DealerLocatePresenter> provider, final Provider<BusWrapper> provider2)
	{
		return new DealerLocateFragmentMembersInjector(membersInjector, provider, provider2);
	}
}
