/*
 * Injects an AccountDetailsInfoBlock in two steps. The injector for the BaseAccountInfoBlock
 * supertype runs first, then this injector sets the block's detailsPresenter field from the
 * provider. A null block is rejected before any step runs.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountDetailsInfoBlock;

/**
 * Fills AccountDetailsInfoBlock: the base members first, then its details presenter.
 */
public final class AccountDetailsInfoBlock_MembersInjector implements MembersInjector<AccountDetailsInfoBlock> {
    /**
     * Handles every field declared on the supertype, so this class sets only the field the
     * subclass adds.
     */
    private final MembersInjector<BaseAccountInfoBlock> baseMembers;
    private final Provider<AccountDetailsPresenter> presenterProvider;

    private AccountDetailsInfoBlock_MembersInjector(MembersInjector<BaseAccountInfoBlock> baseMembers,
                                                    Provider<AccountDetailsPresenter> presenterProvider) {
        assert baseMembers != null;
        this.baseMembers = baseMembers;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AccountDetailsInfoBlock instance) {
        // Fails fast with an explicit message instead of letting the supertype injector hit a
        // null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first, so its fields are already in place when the subclass field is
        // set.
        baseMembers.injectMembers(instance);
        // Asks the provider again on every injection, so each block gets whatever the provider
        // returns at that moment.
        instance.detailsPresenter = presenterProvider.get();
    }

    public static MembersInjector<AccountDetailsInfoBlock> create(MembersInjector<BaseAccountInfoBlock> baseMembers,
                                                                  Provider<AccountDetailsPresenter> presenterProvider) {
        return new AccountDetailsInfoBlock_MembersInjector(baseMembers, presenterProvider);
    }
}
