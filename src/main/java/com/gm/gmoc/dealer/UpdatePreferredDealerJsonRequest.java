package com.gm.gmoc.dealer;

/**
 * The body of a preferred-dealer update: the vehicle, and for each preferred dealer whether it is
 * the favourite sales or service dealer.
 */
public class UpdatePreferredDealerJsonRequest {
    public String make;
    public String vin;
    public String vehicleId;
    public Dealer[] dealers;

    public static class Dealer {
        public String preferredDealerId;
        public boolean favoriteSalesDealer;
        public boolean favoriteServiceDealer;
    }
}
