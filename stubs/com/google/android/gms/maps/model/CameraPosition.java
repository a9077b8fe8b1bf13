package com.google.android.gms.maps.model;

/**
 * Stands in for the maps library's CameraPosition (not served here): the point a map looks at and
 * its zoom level, as a value.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
