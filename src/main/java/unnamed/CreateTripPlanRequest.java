package unnamed;

/**
 * The body of a trip plan command: where to go, and whether the vehicle can charge where it
 * starts.
 */
public class CreateTripPlanRequest {
    public TripPlanPoint destination;
    public boolean originChargeCapable;

    /**
     * A position in degrees.
     */
    public static class TripPlanPoint {
        public double lat;
        public double lng;
    }
}
