package unnamed;

/**
 * Hands a component the selected vehicle, as the dashboard's vehicle service keeps it.
 */
public final class VehicleDataSourceModule {
    final DashboardComponent dashboardComponent;

    public VehicleDataSourceModule(DashboardComponent dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }
}
