package com.gm.onstar.remote.offers.sdk.api.model;

/**
 * One event of the user with offers (an impression or a click), reported to the offer service:
 * what was done, to which item of which type, from which screen, in which vehicle.
 */
public class Tracking {
    public String action;
    public String itemType;
    public String itemId;
    public String source;
    public String vin;
    public long timestamp;

    /**
     * Builds a Tracking, stamped with the time build() is called.
     */
    public static class Builder {
        private final Tracking tracking = new Tracking();

        public Builder setAction(String action) {
            tracking.action = action;
            return this;
        }

        public Builder setItemType(String itemType) {
            tracking.itemType = itemType;
            return this;
        }

        public Builder setItemId(String itemId) {
            tracking.itemId = itemId;
            return this;
        }

        public Builder setSource(String source) {
            tracking.source = source;
            return this;
        }

        public Builder setVin(String vin) {
            tracking.vin = vin;
            return this;
        }

        public Tracking build() {
            tracking.timestamp = System.currentTimeMillis();
            return tracking;
        }
    }
}
