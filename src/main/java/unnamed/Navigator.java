/*
 * Navigation contract implemented by FragmentRouter: route registration and lookup, navigation by
 * route or fragment, and back stack queries and pops.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface Navigator {
    /**
     * Navigates to a ready fragment instance with animation on; in FragmentRouter the existing
     * back stack instance of its class is used instead unless the given fragment carries
     * arguments.
     */
    @Deprecated
    void navigateTo(Fragment fragment);

    void popBackStackTo(Class<? extends Fragment> fragmentClass);

    void navigateTo(String route);

    void navigateTo(String route, Bundle bundle);

    void navigateTo(String route, boolean addToBackStack);

    void registerRoute(RouteProvider RouteProviderName);

    public boolean handleBackPressed();

    void popBackStack();

    boolean isCurrent(String routeName);

    Fragment getCurrentFragment();

    boolean isInBackStack(String fragmentName);

    String getCurrentFragmentClassName();

    boolean hasRoute(String routeName);

    void clearBackStack();

    boolean isRouteVisibleOnDashboard(String routeName);

    Class<? extends Fragment> getRouteFragmentClass(String routeName);

    void popBackStackUntil(String fragmentTag);

    /** The activity whose fragment manager the router uses. */
    Activity getActivity();
}
