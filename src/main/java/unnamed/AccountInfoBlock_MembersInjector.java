/*
 * Fills an AccountInfoBlock: the InfoBlock base members through the parent injector first, then
 * its presenter from the provider. Instances are built only through create.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class AccountInfoBlock_MembersInjector implements MembersInjector
{
    private final MembersInjector<InfoBlock> injector;
    private final Provider<AccountInfoPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o)
    {
        AccountInfoBlock accountInfoBlock = (AccountInfoBlock) o;
        // A null block is rejected with a NullPointerException before any injection; casting null
        // does not throw, so this check is what catches it.
        if (accountInfoBlock == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(accountInfoBlock);
        // The presenter is asked of the provider on each injection.
        accountInfoBlock.presenter = this.presenterProvider.get();
    }

    private AccountInfoBlock_MembersInjector(MembersInjector<InfoBlock> injector, Provider<AccountInfoPresenter> presenterProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountInfoBlock> create(MembersInjector<InfoBlock> injector, Provider<AccountInfoPresenter> presenterProvider)
    {
        return new AccountInfoBlock_MembersInjector(injector, presenterProvider);
    }
}
