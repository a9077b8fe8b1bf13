package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for all plugin routes, helps to reduce boilerplate code and register routes to the router
 */
public abstract class AbstractPluginRoutes implements RouteProvider {
    /**
     * Routes kept as instances; only these are injected in onCreate, and only when Injectable.
     */
    protected final Map<String, Fragment> supportedRoutes = new HashMap<>();

    protected final Map<String, Class<? extends Fragment>> supportedRoutesMap = new HashMap<>();

    /**
     * Static, so each subclass's onCreate overwrites the component seen by all of them.
     */
    private static VehicleComponent pluginComponent;

    public static VehicleComponent getPluginComponent() {
        return pluginComponent;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public List<String> supportedRoutes() {
        List<String> allRoutes = new ArrayList<>();
        // Instance and class routes are listed together; a key present in both maps appears twice.
        allRoutes.addAll(supportedRoutes.keySet());
        allRoutes.addAll(supportedRoutesMap.keySet());
        return allRoutes;
    }

    @Override
    public Fragment getFragmentForRoute(String route) {
        return supportedRoutes.get(route);
    }

    @Override
    public Class<? extends Fragment> getFragmentClassForRoute(String route) {
        return supportedRoutesMap.get(route);
    }

    @Override
    public View getDashboardCardView() {
        // Subclasses that return true from canShowDashboardCardView must override this.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canShowDashboardCardView() {
        return false;
    }

    @Override
    public String getId() {
        // Anonymous or local subclasses have no canonical name, so this returns null for them.
        return getClass().getCanonicalName();
    }

    /**
     * Called at creation of the route provider, must initialize the routes provided by the plugin here.
     */
    protected abstract void initializeSupportedRoutes();

    /**
     * Final implementation to register the routes at initialization.
     * @param pluginComponent The component for the current plugin.
     */
    @Override public final void onCreate(VehicleComponent pluginComponent) {
        // Routes are filled before registerRoute so the router sees them; injection happens only
        // after registration.
        AbstractPluginRoutes.pluginComponent = pluginComponent;
        Navigator router = pluginComponent.getRouter();
        initializeSupportedRoutes();
        router.registerRoute(this);
        for (Fragment fragment : supportedRoutes.values()) {
            if (fragment instanceof Injectable) {
                pluginComponent.inject((Injectable) fragment);
            }
        }
        onCreated(pluginComponent);
    }

    public void onCreated(VehicleComponent pluginComponent) {}
}
