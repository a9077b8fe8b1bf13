/*
 * Stores a trip plan as a row that points at its start and end point rows. Its stops and routes
 * live in their own tables and point back at the plan, and the getters query those child rows by
 * this row's id.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gm.gemini.model.EndPoint;
import com.gm.gemini.model.TripPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of the trip plans sent to each vehicle; points, stops and routes are rows of their own
 * tables.
 */
@Table(name = "trip_plans")
public class PersistedTripPlan extends PersistedBase implements TripPlan {
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "start_point")
    public PersistedStartPoint startPoint;

    @Column(name = "end_point")
    public PersistedEndPoint endPoint;

    public PersistedTripPlan() {
    }

    /**
     * Takes only the timestamps from the source plan; the vehicle, points, stops and routes have
     * to be attached and saved separately.
     */
    public PersistedTripPlan(TripPlan tripPlan) {
        created = tripPlan.getCreated();
        updated = tripPlan.getUpdated();
    }

    @Override
    public EndPoint getStartPoint() {
        return startPoint;
    }

    @Override
    public EndPoint getEndPoint() {
        return endPoint;
    }

    /**
     * Before the plan has an id, no stop can refer to it, so an empty list comes back without a
     * query. Otherwise the result is every way_points row whose trip_plan column holds this id.
     */
    @Override
    public List<PersistedWayPoint> getWayPoints() {
        return getId() == null ? new ArrayList<PersistedWayPoint>()
                : new Select().from(PersistedWayPoint.class).where("trip_plan = ?", getId()).<PersistedWayPoint>execute();
    }

    @Override
    public List<PersistedTripPlanRoute> getTripPlanRouteList() {
        return getId() == null ? new ArrayList<PersistedTripPlanRoute>()
                : new Select().from(PersistedTripPlanRoute.class).where("trip_plan = ?", getId()).<PersistedTripPlanRoute>execute();
    }
}
