package com.gm.plugin.nav.model;

import com.gm.onstar.fenvovel.pojo.GeoCoordinates;

/**
 * Where the map starts for a country: the country's centre and the zoom level that shows it.
 */
public class ZoomInfo {
    public GeographicalCenter geographicalCenter;
    public float zoomLevel;

    /**
     * The centre of a country.
     */
    public static class GeographicalCenter {
        public GeoCoordinates coordinates;
    }
}
