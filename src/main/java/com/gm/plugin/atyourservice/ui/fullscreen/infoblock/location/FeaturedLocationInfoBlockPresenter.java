/*
 * Handles the two actions of the featured merchants block. A merchant tap tracks the click with
 * the "home" source, stores the merchant in AysDataHelper and navigates. See-all only navigates.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location;

import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Navigator;

/**
 * Presenter of the featured merchants block: a tapped merchant's places near the user are shown,
 * "see all" lists every featured merchant.
 */
public class FeaturedLocationInfoBlockPresenter {
    private final Navigator router;
    private final AysDataHelper aysDataHelper;
    private final TrackingUtil trackingUtil;

    public FeaturedLocationInfoBlockPresenter(Navigator router, AysDataHelper aysDataHelper, TrackingUtil trackingUtil) {
        this.router = router;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
    }

    public void onMerchantClicked(Merchant merchant) {
        trackingUtil.trackMerchantClick(merchant, "home");
        // Stored before navigateTo, so the merchant is already set when the route runs.
        aysDataHelper.setMerchant(merchant);
        router.navigateTo("atyourservice/showSponsoredLocations");
    }

    public void onSeeAllClicked() {
        // This path does no tracking and stores no state.
        router.navigateTo("atyourservice/showSponsoredMerchants");
    }
}
