package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the maps library's Marker (not served here): a marker placed on a map, made from
 * its options and shown as the given row of the map's list.
 */
public final class Marker {
    private final MarkerOptions options;
    private final View row;

    public Marker(MarkerOptions options, View row) {
        this.options = options;
        this.row = row;
    }

    public LatLng getPosition() {
        return options.b;
    }

    public String getTitle() {
        return options.c;
    }

    /**
     * Takes the marker off its map.
     */
    public void remove() {
        if (row.getParent() != null) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
    }
}
