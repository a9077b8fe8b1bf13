package com.gm.onstar.fenvovel.pojo;

/**
 * A point of interest from the navigation search: its id, its type ("place" or "address"), and
 * the place or address it is.
 */
public class POI {
    public String id;
    public String type;
    public Place place;
    public Address address;
}
