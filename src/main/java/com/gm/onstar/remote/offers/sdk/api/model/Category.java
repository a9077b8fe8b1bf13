package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;

/**
 * A kind of place or offer, such as fuel or food.
 */
public class Category implements Serializable {
    public String id;
    public String name;
    public String iconUrl;
}
