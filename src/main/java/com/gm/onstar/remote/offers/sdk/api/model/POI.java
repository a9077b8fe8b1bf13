package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A place of a merchant where offers can be redeemed.
 */
public class POI implements Serializable {
    public String id;
    public String name;
    public String merchantId;
    public String merchantName;
    public String logoUrl;
    public String categoryId;
    public String address;
    public String city;
    public String phone;
    public double latitude;
    public double longitude;
    /** Distance from the searched location, in kilometres; null when none was searched. */
    public Double distance;
    /** How many offers the place has. */
    public int offerCount;
    public List<DeepLink> deepLinks;
}
