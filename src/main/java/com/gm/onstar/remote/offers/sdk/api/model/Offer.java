package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An offer of a merchant: what it gives, until when, where it can be redeemed and the buttons
 * (deep links) it brings.
 */
public class Offer implements Serializable {
    private static final String EXPIRES_AT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public String id;
    public boolean featured;
    /** When the offer ends, as "yyyy-MM-ddTHH:mm:ssZ" in UTC. */
    public String expiresAt;
    public Data data;

    /**
     * The offer's text and settings.
     */
    public static class Data implements Serializable {
        public String title;
        public String description;
        public String terms;
        public String merchantId;
        public String merchantName;
        public String merchantIcon;
        public String imageUrl;
        public String categoryId;
        public Boolean hideExpirationDate;
        public Boolean hideEmailOfferButton;
        public NearbyPOI nearbyPOI;
        public List<DeepLink> deepLinks;
        public List<MoreInformationItem> moreInformation;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * The end date in the device's medium date style, or null when the offer has none or it
     * cannot be read.
     */
    public String getExpiresAtFormattedString() {
        if (expiresAt == null) {
            return null;
        }
        SimpleDateFormat parser = new SimpleDateFormat(EXPIRES_AT_FORMAT, Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = parser.parse(expiresAt);
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
