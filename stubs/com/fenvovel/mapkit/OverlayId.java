package com.fenvovel.mapkit;

/**
 * Stand-in for the map SDK's handle of an overlay added to the map.
 */
public final class OverlayId {
    public final int id;

    public OverlayId(int id) {
        this.id = id;
    }
}
