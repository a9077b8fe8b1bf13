/*
 * Decides which account info blocks to show and where each block's button leads.
 * showAvailableBlocks and showEmergencyBlock push resource ids to the listener, which must be set
 * before either is called. infoBlockButtonClicked takes the same ids back and maps each one to a
 * navigation path.
 */
package unnamed;

import com.gm.gemini.model.Region;

public final class AccountInfoPresenter implements InfoBlockButtonClickListener
{
    public AccountInfoView listener;
    private final Navigator eventTracker;
    private final RegionEntitlement regionChecker;
    private final OnStarEnabledCondition emergencyFlags;
    private final ServiceConnector billingTracker;
    /**
     * These resource ids serve both as the block list sent to the view and as the keys matched in
     * infoBlockButtonClicked.
     */
    protected static final int labelAccountInfo = AppResources.string.account_label_account_info;
    protected static final int labelBillingInfo = AppResources.string.account_label_billing_info;
    protected static final int labelOnStarPlan = AppResources.string.account_label_onstar_plan;
    protected static final int labelEmergency = AppResources.string.account_label_emergency;

    public AccountInfoPresenter(Navigator eventTracker, RegionEntitlement regionChecker, OnStarEnabledCondition emergencyFlags, ServiceConnector billingTracker)
    {
        this.eventTracker = eventTracker;
        this.regionChecker = regionChecker;
        this.emergencyFlags = emergencyFlags;
        this.billingTracker = billingTracker;
    }

    @Override
    public final void infoBlockButtonClicked(int resId)
    {
        final String pathToScreen;
        // Ids are compared one at a time, and an id matching none of the four does nothing.
        // Billing and emergency-contact clicks call connect on the ServiceConnector before
        // navigating; for example, the billing label's id connects and then goes to
        // account/showBilling.
        if (labelAccountInfo == resId)
        {
            pathToScreen = "account/showDetails";
            eventTracker.navigateTo(pathToScreen);
        }
        else if (labelBillingInfo == resId)
        {
            billingTracker.connect();
            pathToScreen = "account/showBilling";
            eventTracker.navigateTo(pathToScreen);
        }
        else if (labelOnStarPlan == resId)
        {
            pathToScreen = "account/showOnStarPlan";
            eventTracker.navigateTo(pathToScreen);
        }
        else if (labelEmergency == resId)
        {
            billingTracker.connect();
            pathToScreen = "account/showEmergencyContact";
            eventTracker.navigateTo(pathToScreen);
        }
    }

    public final void showAvailableBlocks()
    {
        // NA gets three blocks and EU gets only account info; any other region gets no showBlocks
        // call at all.
        if (this.regionChecker.isRegion(Region.NA))
        {
            this.listener.showBlocks(labelAccountInfo, labelBillingInfo, labelOnStarPlan);
        }
        else if (this.regionChecker.isRegion(Region.EU))
        {
            this.listener.showBlocks(labelAccountInfo);
        }
    }

    public final void showEmergencyBlock()
    {
        if (emergencyFlags.isSatisfied())
        {
            this.listener.showBlocks(labelEmergency);
        }
    }

    public interface AccountInfoView
    {
        void showBlocks(int... resIds);
    }
}
