package unnamed;

import com.gm.gemini.model.Address;
import com.gm.gemini.model.EndPoint;
import com.gm.gemini.model.RouteGeometry;
import com.gm.gemini.model.TripPlan;
import com.gm.gemini.model.TripPlanRoute;
import com.gm.gemini.model.WayPoint;

import java.util.Collections;
import java.util.List;

/**
 * The trip plan the vehicle service sends back for a createTripPlan command: where the trip
 * starts and ends, the route between as a line of points, the charge needed at the start, the
 * charging time, and the trip's total time and distance.
 */
public final class ChargeRouteResponse {
    private ChargeRouteResponse() {
    }

    /**
     * A trip plan as the vehicle service sends it; read by {@link ChargeRouteDeserializer}. It has
     * one route and no stops between start and end.
     */
    public static final class TripPlanApiInterface implements TripPlan {
        public ChargingLevel minStartChargingLevel;
        public ChargingTime estChargingTime;
        public String totalRouteTime;
        public RouteDistance totalRouteDistance;
        public StartLocation startLocation;
        public EndLocation endLocation;
        public List<RouteNodeDto> routeGeometry = Collections.emptyList();

        @Override
        public EndPoint getStartPoint() {
            return startLocation;
        }

        @Override
        public EndPoint getEndPoint() {
            return endLocation;
        }

        @Override
        public List<? extends WayPoint> getWayPoints() {
            return Collections.<WayPoint>emptyList();
        }

        @Override
        public List<? extends TripPlanRoute> getTripPlanRouteList() {
            return Collections.singletonList(new TripPlanRoute() {
                @Override
                public List<? extends RouteGeometry> getRouteGeometryList() {
                    return routeGeometry;
                }

                @Override
                public Long getCreated() {
                    return null;
                }

                @Override
                public Long getUpdated() {
                    return null;
                }
            });
        }

        @Override
        public Long getCreated() {
            return null;
        }

        @Override
        public Long getUpdated() {
            return null;
        }
    }

    /** The charge the battery needs at the start, e.g. 80 "%". */
    public static final class ChargingLevel {
        public String value;
        public String unit;
    }

    /** How long the vehicle charges on the trip, e.g. 45 "min". */
    public static final class ChargingTime {
        public String value;
        public String unit;
    }

    /** How long the trip is, e.g. 320 "km". */
    public static final class RouteDistance {
        public String value;
        public String unit;
    }

    /**
     * A point where the trip starts or ends, in degrees, with what it is and its phone number.
     */
    public static class Location implements EndPoint {
        public String lat;
        public String lon;
        public String locationDescription;
        public String phoneNumber;

        @Override
        public String getLat() {
            return lat;
        }

        @Override
        public String getLon() {
            return lon;
        }

        @Override
        public String getLocationDescription() {
            return locationDescription;
        }

        @Override
        public String getPhoneNumber() {
            return phoneNumber;
        }

        /** The vehicle service gives the points without an address. */
        @Override
        public Address getAddress() {
            return null;
        }

        @Override
        public Long getCreated() {
            return null;
        }

        @Override
        public Long getUpdated() {
            return null;
        }
    }

    /** Where the trip starts. */
    public static final class StartLocation extends Location {
    }

    /** Where the trip ends. */
    public static final class EndLocation extends Location {
    }

    /** One point of the route's line, in degrees. */
    public static final class RouteNodeDto implements RouteGeometry {
        public String lat;
        public String lon;

        @Override
        public String getLatitude() {
            return lat;
        }

        @Override
        public String getLongitude() {
            return lon;
        }

        @Override
        public Long getCreated() {
            return null;
        }

        @Override
        public Long getUpdated() {
            return null;
        }
    }
}
