/*
 * Fills an AccountNoPlanInfoBlock in order: the base InfoBlock members through the parent
 * injector, then its presenter from the provider. Only create builds instances.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountNoPlanInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class AccountNoPlanInfoBlock_MembersInjector implements MembersInjector
{
    private final MembersInjector<InfoBlock> injector;
    private final Provider<AccountNoPlanPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o)
    {
        AccountNoPlanInfoBlock noPlanInfoBlock = (AccountNoPlanInfoBlock) o;
        // Null fails fast with the explicit exception; an object of another class fails earlier,
        // at the cast, with a ClassCastException.
        if (noPlanInfoBlock == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(noPlanInfoBlock);
        // Each injection asks the provider again, so whether blocks share a presenter depends on
        // that provider.
        noPlanInfoBlock.presenter = this.presenterProvider.get();
    }

    private AccountNoPlanInfoBlock_MembersInjector(MembersInjector<InfoBlock> injector, Provider<AccountNoPlanPresenter> presenterProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountNoPlanInfoBlock> create(MembersInjector<InfoBlock> injector, Provider<AccountNoPlanPresenter> presenterProvider)
    {
        return new AccountNoPlanInfoBlock_MembersInjector(injector, presenterProvider);
    }
}
