/*
 * Stores a stop of a trip plan: the point fields of PersistedEndPoint plus the trip_plan link that
 * PersistedTripPlan.getWayPoints queries.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.WayPoint;

/**
 * Table of the stops of stored trip plans.
 */
@Table(name = "way_points")
public class PersistedWayPoint extends PersistedEndPoint implements WayPoint {
    @Column(name = "trip_plan")
    public PersistedTripPlan tripPlan;

    public PersistedWayPoint() {
    }

    public PersistedWayPoint(WayPoint point) {
        super(point);
    }
}
