/*
 * Fills an EmailAddressEditInfoBlock: the base InfoBlock members through the parent injector, then
 * two fields of its own. Its appInfo field gets the IntentLauncher and its presenter field gets
 * the EmailAddressEditData, each asked of its provider on every injection.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.EmailAddressEditInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class EmailAddressEditInfoBlock_MembersInjector implements MembersInjector
{
    private final MembersInjector<InfoBlock> injector;
    private final Provider<IntentLauncher> phoneValidatorProvider;
    private final Provider<EmailAddressEditData> dataProvider;

    @Override
    public final void injectMembers(Object o)
    {
        EmailAddressEditInfoBlock emailAddressEditInfoBlock = (EmailAddressEditInfoBlock) o;
        if (emailAddressEditInfoBlock == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(emailAddressEditInfoBlock);
        // Field names differ from the provider names: the IntentLauncher provider feeds appInfo
        // and the EmailAddressEditData provider feeds presenter, so keep these pairs when changing
        // types.
        emailAddressEditInfoBlock.appInfo = this.phoneValidatorProvider.get();
        emailAddressEditInfoBlock.presenter = this.dataProvider.get();
    }

    private EmailAddressEditInfoBlock_MembersInjector(MembersInjector<InfoBlock> injector, Provider<IntentLauncher> phoneValidatorProvider, Provider<EmailAddressEditData> dataProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert phoneValidatorProvider != null;
        this.phoneValidatorProvider = phoneValidatorProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    /**
     * This is the only way to build the injector; arguments go in the order base injector,
     * IntentLauncher provider, EmailAddressEditData provider.
     */
    public static MembersInjector<EmailAddressEditInfoBlock> create(MembersInjector<InfoBlock> injector, Provider<IntentLauncher> phoneValidatorProvider, Provider<EmailAddressEditData> dataProvider)
    {
        return new EmailAddressEditInfoBlock_MembersInjector(injector, phoneValidatorProvider, dataProvider);
    }
}
