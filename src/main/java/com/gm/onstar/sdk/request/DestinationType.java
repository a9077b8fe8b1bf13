package com.gm.onstar.sdk.request;

/**
 * What a destination sent to the vehicle is: a street address, an intersection or a city centre.
 */
public enum DestinationType {
    ST_ADDR,
    INTERSECTION,
    CITY_CENTER
}
