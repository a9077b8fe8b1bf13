package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.data.TrackingImpressionHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;

/**
 * Lets the lists report each offer and place they show, once per screen.
 */
public class TrackingImpressionDelegate {
    private final TrackingImpressionHelper trackingImpressionHelper;

    public TrackingImpressionDelegate(TrackingImpressionHelper trackingImpressionHelper) {
        this.trackingImpressionHelper = trackingImpressionHelper;
    }

    public void trackOfferImpression(Offer offer, String source) {
        trackingImpressionHelper.trackImpression(offer.isFeatured() ? TrackingUtil.ITEM_FEATURED_OFFER : TrackingUtil.ITEM_OFFER, offer.id, source);
    }

    public void trackPoiImpression(POI poi, String source) {
        trackingImpressionHelper.trackImpression(TrackingUtil.ITEM_POI, poi.id, source);
    }

    /** Lets the screen's items be reported again, when it is shown anew. */
    public void reset(String source) {
        trackingImpressionHelper.reset(source);
    }
}
