/*
 * Injects a refreshable fragment's dependencies. The base fragment injector runs first, then a
 * presenter from the provider is stored in the fragment's package-visible field. A null target is
 * rejected with NullPointerException, and construction goes only through create.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class RefreshableFragmentMembersInjector implements MembersInjector
{
	private final MembersInjector<Fragment> fragmentInjector;
	private final Provider<RefreshSectionPresenter> presenterProvider;

	@Override
	public final void injectMembers(Object obj)
	{
		// The cast runs before the null check, so an object of another type fails with
		// ClassCastException instead.
		RefreshableFragment fragment = (RefreshableFragment) obj;

		if (fragment == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		fragmentInjector.injectMembers(fragment);
		fragment.refreshPresenter = presenterProvider.get();
	}

	private RefreshableFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<RefreshSectionPresenter> presenterProvider)
	{
		assert fragmentInjector != null;
		this.fragmentInjector = fragmentInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<RefreshableFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<RefreshSectionPresenter> presenterProvider)
	{
		return new RefreshableFragmentMembersInjector(fragmentInjector, presenterProvider);
	}
}
