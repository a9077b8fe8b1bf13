package unnamed;

/**
 * Asks the main screen to open the dashboard.
 */
public final class ShowDashboardEvent {
}
