package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's LatLng (Play services maps is not served here): a position in
 * degrees, as a value.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
