/*
 * Fills an AccountFragment's fields in two steps: first the members its Fragment base needs,
 * through a parent injector, then the holder from its provider. The constructor is private, so
 * create is the only way to build one.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class AccountFragment_MembersInjector implements MembersInjector
{
    private final MembersInjector<Fragment> injector;
    private final Provider<AccountScreenHolder> holderProvider;

    @Override
    public final void injectMembers(Object o)
    {
        // The cast comes before the null check, but casting null succeeds, so a null argument
        // still reaches the explicit exception below; an object of another class fails here with a
        // ClassCastException.
        AccountFragment fragment = (AccountFragment) o;
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(fragment);
        fragment.holder = this.holderProvider.get();
    }

    private AccountFragment_MembersInjector(MembersInjector<Fragment> injector, Provider<AccountScreenHolder> holderProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert holderProvider != null;
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<AccountFragment> create(MembersInjector<Fragment> injector, Provider<AccountScreenHolder> holderProvider)
    {
        return new AccountFragment_MembersInjector(injector, holderProvider);
    }
}
