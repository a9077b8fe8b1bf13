/*
 * Injects an AccountCurrentPlanInfoBlock by running the InfoBlock injector on it and then setting
 * its presenter from the provider. create() is the only way to build this injector. The
 * constructor asserts that both dependencies are non-null, but only when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountCurrentPlanInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

/**
 * Fills AccountCurrentPlanInfoBlock: the InfoBlock members first, then its presenter.
 */
public final class AccountCurrentPlanInfoBlock_MembersInjector implements MembersInjector<AccountCurrentPlanInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockMembers;
    private final Provider<AccountCurrentPlanPresenter> presenterProvider;

    private AccountCurrentPlanInfoBlock_MembersInjector(MembersInjector<InfoBlock> infoBlockMembers,
                                                        Provider<AccountCurrentPlanPresenter> presenterProvider) {
        assert infoBlockMembers != null;
        this.infoBlockMembers = infoBlockMembers;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AccountCurrentPlanInfoBlock instance) {
        // A null instance fails immediately, before any member is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first, so the presenter is set on a block whose InfoBlock
        // fields are already injected.
        infoBlockMembers.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<AccountCurrentPlanInfoBlock> create(MembersInjector<InfoBlock> infoBlockMembers,
                                                                      Provider<AccountCurrentPlanPresenter> presenterProvider) {
        return new AccountCurrentPlanInfoBlock_MembersInjector(infoBlockMembers, presenterProvider);
    }
}
