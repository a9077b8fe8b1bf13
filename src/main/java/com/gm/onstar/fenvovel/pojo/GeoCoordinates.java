package com.gm.onstar.fenvovel.pojo;

/**
 * A position in degrees.
 */
public class GeoCoordinates {
    public double latitude;
    public double longitude;
}
