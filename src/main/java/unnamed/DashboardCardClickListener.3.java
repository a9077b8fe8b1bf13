package unnamed;

import android.view.View;

/**
 * Navigates to the route that initializeSupportedRoutes registers, so the two strings must stay
 * equal.
 */
final class DashboardCardClickListener implements View.OnClickListener {
    final VehicleAccessoriesPlugin plugin;

    DashboardCardClickListener(VehicleAccessoriesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        AccessoriesNavigator navigator = plugin.navigator;
        Router router = navigator.router;
        router.navigateTo("vehicle-accessories/show");
    }
}
