package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;

/**
 * The place nearest to the user where an offer can be redeemed.
 */
public class NearbyPOI implements Serializable {
    public String poiId;
    public String name;
    /** Distance from the searched location, in kilometres. */
    public Double distance;
}
