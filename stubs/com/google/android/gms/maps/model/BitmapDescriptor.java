package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's BitmapDescriptor (not served here): the image a marker is
 * drawn with, named by its drawable resource.
 */
public final class BitmapDescriptor {
    public final int resourceId;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
