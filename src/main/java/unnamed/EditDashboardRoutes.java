package unnamed;

/**
 * The {@link RouteProvider} for the edit dashboard screen.
 */
public final class EditDashboardRoutes extends AbstractPluginRoutes {
    public EditDashboardRoutes() {

    }

    @Override
    public final void initializeSupportedRoutes() {
        // Registered by class, not instance, so onCreate injects nothing for this route.
        supportedRoutesMap.put("editdashboard/show", EditDashboardFragment.class);
    }
}
