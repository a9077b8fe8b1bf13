package com.fenvovel.mapkit;

import android.location.Location;

/**
 * Stand-in for the map SDK's listener of map events: loading, camera moves, taps and the
 * connection to the map servers.
 */
public interface MapViewEventListener {
    /** The stages of loading the map. */
    enum MapLoadStatus {
        Created, Rendered
    }

    /** What the map servers answered to the app's key and secret. */
    enum ConnectivityStatus {
        Connected, Rejected, Unreachable
    }

    void mapLoadStatusChanged(MapLoadStatus status);

    void mapIsPanning();

    void mapIsZooming();

    void mapDidZoom(float velocity);

    boolean mapWasTappedAtLocation(Location location, boolean longPress);

    void connectivityStatusChanged(ConnectivityStatus status);

    Popup annotationWasTapped(Annotation annotation);

    Popup trafficIncidentTappedAtCrossStreet(String street, String crossStreet);
}
