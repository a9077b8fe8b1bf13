package unnamed;

/**
 * The application as the screens that build their own components reach it: the app's vehicle
 * data store.
 */
public interface AnalyticsApplication {
    VehicleDataService getVehicleDataService();
}
