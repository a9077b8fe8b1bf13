/*
 * Keeps the points of a trip plan route as rows that copy a RouteGeometry's coordinates and
 * timestamps. Each row links back to its route.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.RouteGeometry;

/**
 * Table of the points of the routes of stored trip plans.
 */
@Table(name = "route_geometries")
public class PersistedRouteGeometry extends PersistedBase implements RouteGeometry {
    /**
     * This column is not unique, so one route can own many points. The copy constructor doesn't
     * set it, so the caller must assign it.
     */
    @Column(name = "trip_plan_route")
    public PersistedTripPlanRoute tripPlanRoute;

    @Column(name = "latitude")
    private String latitude;

    @Column(name = "longitude")
    private String longitude;

    public PersistedRouteGeometry() {
    }

    public PersistedRouteGeometry(RouteGeometry geometry) {
        // Coordinates stay strings, as the source gave them.
        latitude = geometry.getLatitude();
        longitude = geometry.getLongitude();
        // Timestamps are copied from the source point, not set to the current time.
        created = geometry.getCreated();
        updated = geometry.getUpdated();
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }
}
