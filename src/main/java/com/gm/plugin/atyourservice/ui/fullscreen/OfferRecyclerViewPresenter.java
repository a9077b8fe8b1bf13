package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;

/**
 * What an offer row shows: the offer's title, its merchant, and how far its nearest place is.
 */
public class OfferRecyclerViewPresenter {
    private final AysDataHelper aysDataHelper;

    public OfferRecyclerViewPresenter(AysDataHelper aysDataHelper) {
        this.aysDataHelper = aysDataHelper;
    }

    public String getTitle(Offer offer) {
        return offer.data != null ? offer.data.title : null;
    }

    public String getMerchantName(Offer offer) {
        return offer.data != null ? offer.data.merchantName : null;
    }

    public String getImageUrl(Offer offer) {
        return offer.data != null ? offer.data.merchantIcon : null;
    }

    /** The distance to the offer's nearest place, or null when it has none. */
    public String getDistance(Offer offer) {
        if (offer.data == null || offer.data.nearbyPOI == null) {
            return null;
        }
        return aysDataHelper.getDistanceText(offer.data.nearbyPOI.distance);
    }
}
