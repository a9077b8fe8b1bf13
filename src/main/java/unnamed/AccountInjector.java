/*
 * Declares twelve inject overloads, one per account view or fragment type. AccountComponent
 * implements them, and callers reach them through the static AccountPlugin.component. The overload
 * is chosen at compile time from the argument's static type, so a caller must pass itself as its
 * concrete type; there is no overload for BaseAccountInfoBlock itself.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountBillingInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountCurrentPlanInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountDetailsInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountEmergencyContactInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountHelpInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountNoPlanInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.EmailAddressEditInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.PhoneNumberEditInfoBlock;

public interface AccountInjector {

    void inject(AccountBillingInfoBlock accountBillingInfoBlock);

    void inject(AccountCurrentPlanInfoBlock accountCurrentPlanInfoBlock);

    void inject(AccountDetailsInfoBlock accountDetailsInfoBlock);

    void inject(AccountEmergencyContactInfoBlock accountEmergencyContactInfoBlock);

    void inject(AccountHelpInfoBlock accountHelpInfoBlock);

    void inject(AccountInfoBlock accountInfoBlock);

    void inject(AccountNoPlanInfoBlock accountNoPlanInfoBlock);

    void inject(EmailAddressEditInfoBlock emailAddressEditInfoBlock);

    void inject(PhoneNumberEditInfoBlock phoneNumberEditInfoBlock);

    /**
     * Fragments are injected through the same interface as the info blocks.
     */
    void inject(AccountOnStarPlanFragment accountOnStarPlanFragment);

    void inject(AccountFragment accountFragment);

    void inject(EditAccountFragment editAccountFragment);
}
