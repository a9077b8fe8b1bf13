package com.gm.gmoc.dealer;

/**
 * The dealer search's answer: the dealers found are in the payload.
 */
public class DealerResponse {
    public Payload payload;

    public static class Payload {
        public Dealer[] dealers;
    }
}
