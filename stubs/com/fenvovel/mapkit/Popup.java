package com.fenvovel.mapkit;

import android.view.View;

/**
 * Stand-in for the map SDK's popup: a view shown by the map over a tapped annotation until it is
 * dismissed.
 */
public class Popup {
    private final MapView mapView;
    private final View content;

    public Popup(MapView mapView, View content) {
        this.mapView = mapView;
        this.content = content;
    }

    public View getContent() {
        return content;
    }

    public void dismiss() {
        mapView.removePopup();
    }
}
