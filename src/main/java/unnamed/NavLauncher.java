package unnamed;

/**
 * Opens navigation from the dashboard: the map when the vehicle has a navigation plan, else the
 * plan upsell.
 */
public final class NavLauncher {
    private final Navigator router;
    private final NavigationServiceCheck serviceCheck;

    public NavLauncher(Navigator router, NavigationServiceCheck serviceCheck) {
        this.router = router;
        this.serviceCheck = serviceCheck;
    }

    public void launch() {
        router.navigateTo(serviceCheck.hasNavigationPlan() ? "navigation/show" : "navigation/showUpsell");
    }
}
