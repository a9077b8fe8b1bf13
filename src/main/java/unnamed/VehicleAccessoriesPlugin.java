/*
 * Dashboard plugin for vehicle accessories. onCreated builds the injection component from the
 * host's VehicleComponent, stores it in the static component field and injects this plugin. The
 * injected eligibility decides whether the card is shown. The card's route leads to
 * AccessoriesFragment, which reads the same static component to inject itself.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A plugin that provides functionality for interacting with vehicle accessories.
 */
public final class VehicleAccessoriesPlugin extends DashboardCardBase {

    /**
     * Shared static state: each onCreated call replaces it, and AccessoriesFragment reads
     * whichever component was set last.
     */
    public static VehicleAccessoriesComponent component;
    ResourceUtil resourceUtil;
    AccessoriesNavigator navigator;
    LayoutInflater layoutInflater;
    AccessoriesEligibility eligibility;

    private Fragment fragment;

    @Override
    public final String getId() {
        return "vehicle-accessories";
    }

    @Override
    public final String getIdentifier() {
        return "vehicle-accessories";
    }

    @Override
    public final void initializeSupportedRoutes() {
        // The fragment is created on first use and then reused, so repeated calls map the route to
        // the same instance.
        supportedRoutes.put("vehicle-accessories/show", fragment == null ? fragment = new AccessoriesFragment() : fragment);
    }

    @Override
    public final View getDashboardCardView() {
        // Inflated with no parent and not attached; each new card view gets its own click
        // listener.
        View dashboardCardView = layoutInflater.inflate(R.layout.vehicleaccessories_dashboard_card, null, false);
        dashboardCardView.setOnClickListener(new DashboardCardClickListener(this));
        return dashboardCardView;
    }

    @Override
    public final boolean canShowDashboardCardView() {
        return eligibility.isSatisfied();
    }

    @Override
    public final String getTitle() {
        return resourceUtil.getString(R.string.dashboard_label_title_accessories);
    }

    @Override
    public final int getIcon() {
        return R.drawable.accessory_icon;
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        DaggerVehicleAccessoriesComponent.Builder builder = DaggerVehicleAccessoriesComponent.builder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        component = new DaggerVehicleAccessoriesComponent(builder);
        component.injectPlugin(this);
    }
}
