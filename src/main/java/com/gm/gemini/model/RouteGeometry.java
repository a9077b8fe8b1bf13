package com.gm.gemini.model;

/**
 * One point of a route's line.
 */
public interface RouteGeometry extends ModelBaseIface {
    String getLatitude();

    String getLongitude();
}
