/*
 * Stores one route of a trip plan, linked to the plan through trip_plan, with its geometry rows
 * kept in their own table and found by this row's id.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gm.gemini.model.TripPlanRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of the routes of stored trip plans.
 */
@Table(name = "trip_plan_routes")
public class PersistedTripPlanRoute extends PersistedBase implements TripPlanRoute {
    @Column(name = "trip_plan")
    public PersistedTripPlan tripPlan;

    public PersistedTripPlanRoute() {
    }

    /**
     * Copies only the timestamps of the source route.
     */
    public PersistedTripPlanRoute(TripPlanRoute route) {
        created = route.getCreated();
        updated = route.getUpdated();
    }

    /**
     * A route with no id yields an empty list without querying.
     */
    @Override
    public List<PersistedRouteGeometry> getRouteGeometryList() {
        return getId() == null ? new ArrayList<PersistedRouteGeometry>()
                : new Select().from(PersistedRouteGeometry.class).where("trip_plan_route = ?", getId()).<PersistedRouteGeometry>execute();
    }
}
