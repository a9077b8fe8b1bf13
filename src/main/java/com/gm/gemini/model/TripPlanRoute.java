package com.gm.gemini.model;

import java.util.List;

/**
 * One route of a trip plan, as the points of its line.
 */
public interface TripPlanRoute extends ModelBaseIface {
    List<? extends RouteGeometry> getRouteGeometryList();
}
