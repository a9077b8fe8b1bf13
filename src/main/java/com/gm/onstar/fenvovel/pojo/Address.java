package com.gm.onstar.fenvovel.pojo;

/**
 * The address of a navigation search result, with its coordinates.
 */
public class Address {
    public String house_number;
    public Street street;
    public Street cross_street;
    public String city;
    public String state;
    public String postal_code;
    public String country;
    public String formatted_address;
    public GeoCoordinates geo_coordinates;
}
