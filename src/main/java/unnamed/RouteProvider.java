package unnamed;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * A plugin that maps route names to screens. FragmentRouter registers each name in
 * supportedRoutes() and, on navigation, takes the ready fragment for a route or else creates one
 * of its class.
 */
public interface RouteProvider extends DashboardCard {
    List<String> supportedRoutes();

    Fragment getFragmentForRoute(String route);

    Class<? extends Fragment> getFragmentClassForRoute(String route);
}
