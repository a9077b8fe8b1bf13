package com.gm.gemini.model;

import java.util.List;

/**
 * A planned trip sent to a vehicle: start and end points, the stops between and the routes.
 */
public interface TripPlan extends ModelBaseIface {
    EndPoint getStartPoint();

    EndPoint getEndPoint();

    List<? extends WayPoint> getWayPoints();

    List<? extends TripPlanRoute> getTripPlanRouteList();
}
