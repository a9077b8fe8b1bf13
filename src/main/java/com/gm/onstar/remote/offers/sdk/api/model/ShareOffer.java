package com.gm.onstar.remote.offers.sdk.api.model;

/**
 * Asks the offer service to e-mail an offer: the address to send it to and the place it is for.
 */
public class ShareOffer {
    public final String email;
    public final String poiId;

    public ShareOffer(String email, String poiId) {
        this.email = email;
        this.poiId = poiId;
    }
}
