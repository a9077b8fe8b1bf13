package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's BitmapDescriptor (not served here): the image a marker is
 * drawn with, named by its drawable resource, or the default marker in a hue (resource 0).
 */
public final class BitmapDescriptor {
    public final int resourceId;
    public final float hue;

    public BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
