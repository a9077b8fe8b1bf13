/*
 * Registers the service visit screen under a single route and builds the component that the
 * screen's classes inject from. It offers no dashboard card.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.Map;

public final class ServiceVisitPlugin extends AbstractPluginRoutes {
    /**
     * Static, so the fragment can reach it in onViewCreated. It stays null until onCreated runs.
     */
    public static ServiceVisitPluginComponent component;
    private Fragment detailFragment;

    public ServiceVisitPlugin() { }

    @Override
    public final View getDashboardCardView() { return null; }

    @Override
    public final boolean canShowDashboardCardView() { return false; }

    @Override
    public final String getId() { return "servicevisit"; }

    @Override
    public final void initializeSupportedRoutes() {
        Map<String, Fragment> map = supportedRoutes;
        String servicevisitShow = "servicevisit/show";
        // The fragment is created once and then reused, so a later call maps the route to the same
        // instance.
        Fragment fragment = detailFragment;
        if (fragment == null) {
            fragment = new ServiceVisitFragment();
            detailFragment = fragment;
        }
        map.put(servicevisitShow, fragment);
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        ServiceVisitPlugin.component = ServiceVisitComponent.builder().pluginComponent(pluginComponent).build();
        ServiceVisitPlugin.component.inject(this);
    }
}
