/*
 * Holds the CheckForRecallView together with the Navigator, RecallService and RegionEntitlement it
 * was built with. It has no methods here, so callers work through its public final fields.
 */
package unnamed;

public final class CheckForRecallPresenter
{

    public final Navigator analyticsTracker;
    public final RecallService recallService;
    public final RegionEntitlement recallTracker;
    public final CheckForRecallView view;

    public CheckForRecallPresenter(CheckForRecallView checkforrecallview, Navigator navigator, RecallService recallservice, RegionEntitlement regionentitlement)
    {
        view = checkforrecallview;
        analyticsTracker = navigator;
        recallService = recallservice;
        recallTracker = regionentitlement;
    }

    /**
     * Exposes two display states: checking in progress and the recall result.
     */
    public static interface CheckForRecallView
    {

        public abstract void showChecking();

        public abstract void showRecallResult();
    }

}
