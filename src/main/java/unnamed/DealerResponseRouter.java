package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gmoc.dealer.Dealer;

/**
 * Picks the dealer callbacks that apply to the current region
 */
public final class DealerResponseRouter {

    /**
     * Callback receiving a pair of dealers
     */
    public interface DealerPairCallback {
        void onDealerPair(Dealer networkDealer, Dealer cacheDealer);
    }

    /**
     * Callback for handling dealer referral
     */
    public interface ReferralCallback {
        void onReferral(String dealerCode, boolean referToSales, boolean referToService);
    }

    /**
     * Callback receiving a single dealer
     */
    public interface DealerCallback {
        void onDealer(Dealer dealer);
    }

    private final RegionEntitlement regionSelector;

    private final AddPreferredDealerTask naCallback;

    private final UpdatePreferredDealerTask euCallback;

    private final DeletePreferredDealerTask dealerPairCallback;

    private final DealerPairCallback euPairCallback;
    
    private AddPreferredDealerWithoutFavoritesTask dealerCallback;
    
    public final PreferredDealerController controller;

    /**
     * Parameters go into differently named fields. For example, naController becomes naCallback
     * and naPairController becomes dealerPairCallback.
     */
    public DealerResponseRouter(final RegionEntitlement regionSelector,
            AddPreferredDealerWithoutFavoritesTask dealerCallback,
            AddPreferredDealerTask naController,
            UpdatePreferredDealerTask euController,
            DeletePreferredDealerTask naPairController,
            ReplacePreferredDealerTask euPairController,
            PreferredDealerController controller) {

        this.regionSelector = regionSelector;
        this.dealerCallback = dealerCallback;
        this.naCallback = naController;
        this.euCallback = euController;
        this.dealerPairCallback = naPairController;
        this.euPairCallback = euPairController;
        this.controller = controller;
    }

    /**
     * Factory method to return a Dealer callback. It
     * returns the appropriate implementation depending on
     * the region.
     */
    public DealerCallback naDealerCallback() {
        // NA is checked first. With both regions enabled, NA wins and the without-favorites task
        // is returned. EU alone gets AddPreferredDealerTask, and neither region gets null, which
        // callers must handle.
        if(regionSelector.isRegion(Region.NA)) {
            return dealerCallback;
        }
        else if(regionSelector.isRegion(Region.EU)) {
            return naCallback;
        } else {
            // No match found, return null
            return null;
        }
    }
    
    /**
     * Factory method to return a Referral callback.It
     * returns the appropriate implementation depending on
     * the region.
     */
    public ReferralCallback euReferralCallback() {
        // We only return a referral callback for EU
        if(regionSelector.isRegion(Region.EU)) {
            // Only EU is checked, so the update task is returned even when NA is enabled as well.
            return euCallback;
        } else {
            // Not EU, return null
            return null;
        }
    }

    /**
     * Dealer pair callback, only available in EU
     */
    public DealerPairCallback euPairCallbackSelector() {
        // Only EU is checked. The replace task passed to the constructor is returned.
        if(regionSelector.isRegion(Region.EU)) {
            return euPairCallback;
        } else {
            // Not EU, return null
            return null;
        }
    }

}
