package unnamed;

/**
 * The module of the vehicle status component. The bindings it provides (the two tire pressure
 * cards, the efficiency values, the drawable sizes, the date provider and the notification
 * settings manager) are built by their factories, which take this module.
 */
public final class VehicleStatusModule {
}
