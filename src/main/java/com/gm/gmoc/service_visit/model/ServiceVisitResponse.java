package com.gm.gmoc.service_visit.model;

import java.util.List;

/**
 * One service visit as the dealer tracks it: its tracking id, the current stage (code such as
 * CHECK_IN or NEEDS_APPROVAL, a message and when it was set), the dealership and advisor, the
 * vehicle, the promised completion times (ISO date-times) and the extra work found, which the
 * owner approves or declines.
 */
public class ServiceVisitResponse {
    public int visitTrackingId;
    public TrackingStatus trackingStatus;
    public Dealership dealership;
    public Vehicle vehicle;
    public LineItems lineItems;
    public String currentPromiseTime;
    public String originalPromiseTime;

    public static class TrackingStatus {
        public String code;
        public String message;
        public String timestamp;
    }

    public static class Dealership {
        public String name;
        public String phone;
        public String advisorName;
        public String termsUrl;
        public Address address;

        public static class Address {
            public String addrLine1;
            public String city;
            public String subentityCode;
            public String countryCode;
            public String postalCode;
        }
    }

    public static class Vehicle {
        public String vin;
        public String year;
        public String make;
        public String model;
    }

    /**
     * The extra work, priced in the currency named by its ISO 4217 code.
     */
    public static class LineItems {
        public String currencyCode;
        public List<Item> lineItems;

        /**
         * One piece of work. actionState is PENDING until the owner selects (SELECTED), approves
         * (ACCEPTED) or declines (DECLINED) it; cfd and remark explain it, and a video or picture
         * may show why it is needed.
         */
        public static class Item {
            public String id;
            public String actionState;
            public String description;
            public double price;
            public String cfd;
            public String remark;
            public String videoUrl;
            public String imageUrl;
        }
    }
}
