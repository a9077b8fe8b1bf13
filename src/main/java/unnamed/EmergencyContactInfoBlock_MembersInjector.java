/*
 * Fills an AccountEmergencyContactInfoBlock: members declared on BaseAccountInfoBlock go through
 * the base injector first, then emergencyContactPresenter comes from its provider. Instances come
 * only from create.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountEmergencyContactInfoBlock;

public final class EmergencyContactInfoBlock_MembersInjector implements MembersInjector
{
    private final MembersInjector<BaseAccountInfoBlock> baseInjector;
    private final Provider<EmergencyContactPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object o)
    {
        AccountEmergencyContactInfoBlock emergencyContactInfoBlock = (AccountEmergencyContactInfoBlock) o;
        if (emergencyContactInfoBlock == null)
        {
            // Null is rejected before any base injection; an object of another class fails at the
            // cast above.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(emergencyContactInfoBlock);
        // Asked of the provider on each injection, after the base members are in place.
        emergencyContactInfoBlock.emergencyContactPresenter = this.presenterProvider.get();
    }

    private EmergencyContactInfoBlock_MembersInjector(MembersInjector<BaseAccountInfoBlock> baseInjector, Provider<EmergencyContactPresenter> presenterProvider)
    {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountEmergencyContactInfoBlock> create(MembersInjector<BaseAccountInfoBlock> baseInjector, Provider<EmergencyContactPresenter> presenterProvider)
    {
        return new EmergencyContactInfoBlock_MembersInjector(baseInjector, presenterProvider);
    }
}
