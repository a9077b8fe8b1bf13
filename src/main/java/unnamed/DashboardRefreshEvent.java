package unnamed;

/**
 * Asks the dashboard to check the vehicle status again, as a pull to refresh does.
 */
public final class DashboardRefreshEvent {
}
