package unnamed;

/**
 * The application as the owner's manual screens reach the vehicle data: the same getters as the
 * dashboard's.
 */
public interface VehicleDataApplication extends DashboardComponent {
}
