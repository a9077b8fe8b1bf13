/*
 * Turns a request for the parking screen into navigation to the fixed route string that the plugin
 * also registers its fragment under.
 */
package unnamed;

/**
 * Opens the parking screen.
 */
public final class ParkingRouteHelper {
    static final String PARKING_ROUTE = "parking/show";

    private final Navigator router;

    public ParkingRouteHelper(Navigator router) {
        this.router = router;
    }

    public void showParking() {
        router.navigateTo(PARKING_ROUTE);
    }
}
