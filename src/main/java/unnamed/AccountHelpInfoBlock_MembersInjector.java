/*
 * Fills an AccountHelpInfoBlock in two stages: the InfoBlock base members through a parent
 * injector, then its presenter and intentLauncher fields, each asked of its own provider on every
 * call. Instances come only from create, which hands all three dependencies to the private
 * constructor.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountHelpInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class AccountHelpInfoBlock_MembersInjector implements MembersInjector
{
    private final MembersInjector<InfoBlock> injector;
    private final Provider<AccountHelpPresenter> presenterProvider;
    private final Provider<IntentLauncher> dataProvider;

    @Override
    public final void injectMembers(Object o)
    {
        AccountHelpInfoBlock helpInfoBlock = (AccountHelpInfoBlock) o;
        if (helpInfoBlock == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so the block's own fields are set on top of an already injected
        // InfoBlock.
        this.injector.injectMembers(helpInfoBlock);
        helpInfoBlock.presenter = this.presenterProvider.get();
        helpInfoBlock.intentLauncher = this.dataProvider.get();
    }

    private AccountHelpInfoBlock_MembersInjector(MembersInjector<InfoBlock> injector, Provider<AccountHelpPresenter> presenterProvider, Provider<IntentLauncher> dataProvider)
    {
        // These null checks run only with Java assertions enabled; without them a null provider is
        // kept, and the NullPointerException comes from injectMembers instead.
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<AccountHelpInfoBlock> create(MembersInjector<InfoBlock> injector, Provider<AccountHelpPresenter> presenterProvider, Provider<IntentLauncher> dataProvider)
    {
        return new AccountHelpInfoBlock_MembersInjector(injector, presenterProvider, dataProvider);
    }
}
