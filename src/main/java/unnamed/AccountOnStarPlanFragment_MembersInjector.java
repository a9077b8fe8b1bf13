/*
 * Fills the plan fragment: the Fragment base members through the parent injector, then its
 * presenter from the provider. Instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class AccountOnStarPlanFragment_MembersInjector implements MembersInjector
{
    private final MembersInjector<Fragment> injector;
    private final Provider<AccountOnStarPlanPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o)
    {
        AccountOnStarPlanFragment onStarPlanFragment = (AccountOnStarPlanFragment) o;
        if (onStarPlanFragment == null)
        {
            // Null is refused before anything is injected.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(onStarPlanFragment);
        // Only the presenter is set here; its view field is left for the fragment to fill.
        onStarPlanFragment.presenter = this.presenterProvider.get();
    }

    private AccountOnStarPlanFragment_MembersInjector(MembersInjector<Fragment> injector, Provider<AccountOnStarPlanPresenter> presenterProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountOnStarPlanFragment> create(MembersInjector<Fragment> injector, Provider<AccountOnStarPlanPresenter> presenterProvider)
    {
        return new AccountOnStarPlanFragment_MembersInjector(injector, presenterProvider);
    }
}
