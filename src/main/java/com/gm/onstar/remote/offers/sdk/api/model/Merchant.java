package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;

/**
 * A merchant (brand) that gives offers at its places.
 */
public class Merchant implements Serializable {
    public String id;
    public String name;
    public String logoUrl;
}
