package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's MarkerOptions (not served here): what a marker is to show, as
 * a value. Some callers set its fields by their shrunk names: b is the position, c the title and
 * e the icon.
 */
public final class MarkerOptions {
    public LatLng b;
    public String c;
    public BitmapDescriptor e;

    public MarkerOptions position(LatLng position) {
        this.b = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.c = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.e = icon;
        return this;
    }
}
