/*
 * Turns a tap on a featured category into a tracking call, stores the category in AysDataHelper,
 * and navigates to a fixed route.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category;

import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Navigator;

/**
 * Presenter of the featured categories block: a tapped category's offers and places near the
 * user are shown.
 */
public class FeaturedCategoryInfoBlockPresenter {
    private final Navigator router;
    private final AysDataHelper aysDataHelper;
    private final TrackingUtil trackingUtil;

    public FeaturedCategoryInfoBlockPresenter(Navigator router, AysDataHelper aysDataHelper, TrackingUtil trackingUtil) {
        this.router = router;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
    }

    public void onCategoryClicked(Category category) {
        trackingUtil.trackCategoryClick(category);
        // The category is stored before navigateTo, so the shared state is set when the route
        // runs.
        aysDataHelper.setCategory(category);
        router.navigateTo("atyourservice/showSponsoredCategories");
    }
}
