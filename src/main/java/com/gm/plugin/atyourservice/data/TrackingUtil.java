package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;

import java.util.List;

import rx.functions.Action1;

/**
 * Reports what the user does in the At Your Service screens to the offer service. Reports are
 * sent in the background; a failed report is dropped.
 */
public class TrackingUtil {
    public static final String ITEM_OFFER = "offer";
    public static final String ITEM_FEATURED_OFFER = "featured_offer";
    public static final String ITEM_POI = "poi";
    public static final String ITEM_MERCHANT = "merchant";
    public static final String ITEM_CATEGORY = "category";
    private static final String CLICK = "click";

    private final AysSdkHelper aysSdkHelper;

    public TrackingUtil(AysSdkHelper aysSdkHelper) {
        this.aysSdkHelper = aysSdkHelper;
    }

    /** Sends the report built from the values given. */
    public void track(String action, String itemType, String itemId, String source, String vin) {
        send(new Tracking.Builder().setAction(action).setItemType(itemType).setItemId(itemId).setSource(source).setVin(vin).build());
    }

    private void send(Tracking tracking) {
        aysSdkHelper.track(tracking).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A report that cannot be sent is dropped.
            }
        });
    }

    public void trackBackButtonClick(String itemId, String itemType, String source) {
        track("back", itemType, itemId, source, null);
    }

    public void trackDashboardCardClick() {
        track(CLICK, "dashboard_card", null, "dashboard", null);
    }

    /** Reports that the merchants were shown one touch away on the home screen. */
    public void trackOneTouchMerchants(List<Merchant> merchants) {
        for (Merchant merchant : merchants) {
            track("impression", ITEM_MERCHANT, merchant.id, "home", null);
        }
    }

    public void trackSavedOfferButtonClick() {
        track(CLICK, "saved_offers_button", null, "home", null);
    }

    public void trackFavoriteLocationsButtonClick() {
        track(CLICK, "favorite_locations_button", null, "home", null);
    }

    public void trackEmailOfferClick(Offer offer) {
        track("email", ITEM_OFFER, offer.id, "offer_detail", null);
    }

    public void trackOfferClick(Offer offer) {
        track(CLICK, ITEM_OFFER, offer.id, "offer_list", null);
    }

    public void trackFeaturedOfferFromListClick(Offer offer) {
        track(CLICK, ITEM_FEATURED_OFFER, offer.id, "offer_list", null);
    }

    public void trackFeaturedOfferClick(Offer offer) {
        track(CLICK, ITEM_FEATURED_OFFER, offer.id, "home", null);
    }

    public void trackMerchantClick(Merchant merchant, String source) {
        track(CLICK, ITEM_MERCHANT, merchant.id, source, null);
    }

    public void trackCategoryClick(Category category) {
        track(CLICK, ITEM_CATEGORY, category.id, "home", null);
    }

    public void trackPoiClick(POI poi, String source) {
        track(CLICK, ITEM_POI, poi.id, source, null);
    }

    /** Reports a press of one of an item's link buttons, by the link. */
    public void trackDynamicButtonClick(String itemType, String itemId, String link) {
        track("link:" + link, itemType, itemId, "detail", null);
    }

    /** Reports that the user saved (or no longer keeps) the offer, or marked the place. */
    public void trackSaveClick(String itemType, String itemId, boolean saved) {
        track(saved ? "save" : "unsave", itemType, itemId, "detail", null);
    }
}
