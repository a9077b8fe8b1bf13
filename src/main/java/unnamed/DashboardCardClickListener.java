package unnamed;

import android.view.View;

/**
 * Opens a card's screen on click, for the HFC, vehicle status and accessories cards. Only the
 * plugin given to the constructor is set; the others stay null.
 */
final class DashboardCardClickListener implements View.OnClickListener {
  final HfcDashboardCard hfcDashboardCard;
  final VehicleStatusCardPlugin plugin;
  final VehicleAccessoriesPlugin accessoriesPlugin;

  DashboardCardClickListener(HfcDashboardCard hfcDashboardCard) {
    this.hfcDashboardCard = hfcDashboardCard;
    this.plugin = null;
    this.accessoriesPlugin = null;
  }

  DashboardCardClickListener(VehicleStatusCardPlugin plugin) {
    this.hfcDashboardCard = null;
    this.plugin = plugin;
    this.accessoriesPlugin = null;
  }

  /**
   * Navigates to the route that initializeSupportedRoutes registers, so the two strings must stay
   * equal.
   */
  DashboardCardClickListener(VehicleAccessoriesPlugin plugin) {
    this.hfcDashboardCard = null;
    this.plugin = null;
    this.accessoriesPlugin = plugin;
  }

  @Override
  public final void onClick(View v) {
    if (hfcDashboardCard != null) {
      // Makes a fresh route handler per click; routerHolder must already be injected.
      hfcDashboardCard.routerHolder.router.navigateTo(new HfcRouteHandler());
    } else if (plugin != null) {
      // The route string must match a key registered in
      // VehicleStatusCardPlugin.initializeSupportedRoutes.
      this.plugin.navigation.router.navigateTo("vehiclestatus/show");
    } else {
      AccessoriesNavigator navigator = accessoriesPlugin.navigator;
      Navigator router = navigator.router;
      router.navigateTo("vehicle-accessories/show");
    }
  }
}
