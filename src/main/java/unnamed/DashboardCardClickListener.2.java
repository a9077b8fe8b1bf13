package unnamed;

import android.view.View;

final class DashboardCardClickListener implements View.OnClickListener {
    final VehicleStatusCardPlugin plugin;

    DashboardCardClickListener(VehicleStatusCardPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        // The route string must match a key registered in
        // VehicleStatusCardPlugin.initializeSupportedRoutes.
        this.plugin.navigation.router.navigateTo("vehiclestatus/show");
    }
}
