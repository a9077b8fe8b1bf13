package com.gm.gmoc.dealer;

/**
 * The answer to a preferred-dealer lookup: the user's preferred dealers for the vehicle and how
 * many a vehicle may have.
 */
public class PreferredDealerResponse {
    public Payload payload;

    public static class Payload {
        public int maxPreferredDealers;
        public Dealer[] dealers;
    }
}
