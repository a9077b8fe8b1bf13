/*
 * Decides what the merchant list screen shows and where a tap leads. The merchants come from the
 * shared AysDataHelper rather than from a fetch of its own. A tapped merchant is stored back into
 * that same helper before navigating, so the next screen can read it from there. setView must be
 * called before onResume, because onResume dereferences the view.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageView;

import java.util.List;

import unnamed.Navigator;

/**
 * Presenter of the list of all the merchants the offer service features; a tapped merchant's
 * places near the user are shown next.
 */
public class SponsoredMerchantsFragmentPresenter {
    private final Navigator router;
    private final AysDataHelper aysDataHelper;
    private View view;

    public interface View extends NoResultsMessageView {
        void showMerchants(List<Merchant> merchants);
    }

    public SponsoredMerchantsFragmentPresenter(Navigator router, AysDataHelper aysDataHelper) {
        this.router = router;
        this.aysDataHelper = aysDataHelper;
    }

    public void setView(View view) {
        this.view = view;
    }

    /** Shows the merchants the home screen fetched. */
    public void onResume() {
        List<Merchant> merchants = aysDataHelper.getFeaturedMerchants();
        // A null list and an empty one both show the no-merchants message, so showMerchants is not
        // reached with either.
        if (merchants == null || merchants.isEmpty()) {
            view.showNoResultsMessageView(R.string.message_text_ays_no_merchants_available);
        } else {
            view.hideNoResultsMessageView();
            view.showMerchants(merchants);
        }
    }

    public void onMerchantClicked(Merchant merchant) {
        aysDataHelper.setMerchant(merchant);
        router.navigateTo("atyourservice/showSponsoredLocations");
    }
}
