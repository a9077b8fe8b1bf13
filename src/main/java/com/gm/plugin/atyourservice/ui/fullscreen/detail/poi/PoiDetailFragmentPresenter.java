/*
 * Decides the detail screen's title from the place stored in the data helper, and navigates back
 * when no place is stored. It also gives the base class the source, item id and item type used for
 * tracking; the item id is null when no place is stored.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Navigator;

/**
 * Presenter of a place's details: the place picked last; back when there is none.
 */
public class PoiDetailFragmentPresenter extends AysBaseSubscriptionFragmentPresenter {
    private final AysDataHelper aysDataHelper;
    private final Navigator router;
    private View view;

    public interface View extends AysBaseFragmentPresenterView {
        void setTitle(String title);
    }

    public PoiDetailFragmentPresenter(AysDataHelper aysDataHelper, Navigator router, TrackingUtil trackingUtil) {
        super(trackingUtil);
        this.aysDataHelper = aysDataHelper;
        this.router = router;
    }

    public void setView(View view) {
        super.setView(view);
        // Kept here as the narrower View type so onViewCreated can call setTitle.
        this.view = view;
    }

    public void onViewCreated() {
        POI poi = aysDataHelper.getPoi();
        if (poi == null) {
            router.handleBackPressed();
        } else {
            // A place with a merchant name is titled by it; with merchantName null, the place's
            // own name is used, even if that is null too.
            view.setTitle(poi.merchantName != null ? poi.merchantName : poi.name);
        }
    }

    @Override
    public String getSource() {
        return "poi_detail";
    }

    @Override
    public String getItemId() {
        POI poi = aysDataHelper.getPoi();
        return poi != null ? poi.id : null;
    }

    @Override
    public String getItemType() {
        return TrackingUtil.ITEM_POI;
    }
}
