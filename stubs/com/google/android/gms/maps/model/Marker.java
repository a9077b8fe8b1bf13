package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's Marker (not served here): a marker placed on a map, made from
 * its options.
 */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.b;
    }

    public String getTitle() {
        return options.c;
    }
}
