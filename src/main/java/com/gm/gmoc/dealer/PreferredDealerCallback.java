package com.gm.gmoc.dealer;

/**
 * Receives the outcome of a preferred-dealer request.
 */
public interface PreferredDealerCallback {
    /**
     * The user's preferred dealers for the vehicle, and how many preferred dealers a vehicle may
     * have.
     */
    void success(int maxPreferredDealers, Dealer[] dealers);

    /**
     * Whether an add, update or delete was carried out.
     */
    void success(boolean done);

    void failure();
}
