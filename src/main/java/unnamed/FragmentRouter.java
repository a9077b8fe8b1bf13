/*
 * Routes screens by name to fragments in one container view. Route names map to RouteProvider
 * objects through registerRoute. The navigateTo overloads parse an optional query string into a
 * Bundle, resolve the route to a fragment instance, and funnel into navigate. navigate reuses an
 * already added fragment of the same class when no arguments are given, then commits an add or
 * replace through performTransition. Every transition is tagged and back-stacked under the
 * fragment's class name, and the tag lookups, isInBackStack and popBackStackTo depend on that
 * naming.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.gm.gemini.core.ScreenTransitionType;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentRouter implements Navigator {
    /**
     * Route name to provider; a provider appears once per name it supports, and a later
     * registration for the same name replaces the earlier one.
     */
    private final Map<String, RouteProvider> routes;
    private final FragmentManagerHelper fragmentManager;
    private final int containerId;
    /**
     * Class name of the fragment that was in the container when the last navigate or popBackStack
     * began. After a transition it therefore names the previous screen, not the new one; it is
     * null if the container was empty.
     */
    private String currentFragmentClassName;
    private final String TAG = getClass().getSimpleName();

    public FragmentRouter(FragmentManagerHelper fragmentManagerHelper, int containerId) {
        this.fragmentManager = fragmentManagerHelper;
        this.containerId = containerId;
        this.routes = new HashMap();
    }

    @Override
    public void navigateTo(Fragment f) {
        navigate(f, Boolean.valueOf(true), false);
    }

    private void navigate(Fragment from, Boolean animate, boolean addToBackStack) {
        // Runs queued transactions first so the current-fragment and tag lookups below see
        // committed state.
        this.fragmentManager.executePendingTransactions();
        setCurrentFragment(getCurrentFragment());
        // Reuses the instance already added under this class-name tag unless the requested
        // fragment carries arguments; in that case the new instance wins so its arguments are
        // shown.
        Fragment to = findBackStackFragment(from.getClass().getName());
        if (to == null || hasArguments(from.getArguments())) {
            performTransition(from, animate.booleanValue(), addToBackStack);
        } else {
            performTransition(to, animate.booleanValue(), addToBackStack);
        }
    }

    @Override
    public void navigateTo(String route) {
        navigateTo(route, false);
    }

    @Override
    public final void navigateTo(String route, boolean addToBackStack) {
        // Example: 'detail?id=42&animate=false' becomes route 'detail' with a Bundle holding
        // id='42' and animate='false'. A pair such as 'flag' or 'a=b=c' that doesn't split into
        // exactly two parts is dropped. Values come from getQuery, so percent escapes are decoded,
        // and URI.create throws IllegalArgumentException for a string that isn't valid URI syntax.
        String realRoute = route;
        Bundle bundle = null;
        if (route.contains("?")) {
            URI uri = URI.create(route);
            realRoute = uri.getRawPath();
            String query = uri.getQuery();
            bundle = new Bundle();
            for (String arg : query.split("&")) {
                String[] _args = arg.split("=");
                if (_args.length == 2) {
                    bundle.putString(_args[0], _args[1]);
                }
            }
        }
        navigateTo(realRoute, bundle, addToBackStack);
    }

    @Override
    public void navigateTo(String name, Bundle arguments) {
        navigateTo(name, arguments, false);
    }

    private void navigateTo(String routeName, Bundle arguments, boolean addToBackStack) {
        Fragment f;
        Class<? extends Fragment> fragmentClass;
        // An unregistered route throws here rather than being ignored.
        RouteProvider route = findRoute(routeName);
        if (route == null) {
            throw new RuntimeException("Did you forget to register " + routeName + " route?");
        }
        // A provider may hand back a ready instance; if it returns null, a fresh one is built from
        // the provider's fragment class through its no-argument constructor.
        Fragment fragment = route.getFragmentForRoute(routeName);
        if (fragment == null) {
            fragmentClass = route.getFragmentClassForRoute(routeName);
            f = instantiate(fragmentClass);
            // Arguments are attached only when the bundle is non-empty. popIfSameFragment then
            // asks handleBackPressed to leave a visible fragment of the same class, so the new one
            // doesn't stack on a duplicate.
            if (!(f == null || !hasArguments(arguments))) {
                f.setArguments(arguments);
                popIfSameFragment(f);
            }
        } else if (hasArguments(arguments)) {
            // If a fragment of this class is already in the back stack, a new instance takes the
            // arguments instead of the provided one; if construction fails, the provided one is
            // used.
            if (isInBackStack(fragment.getClass().getName())) {
                Fragment newFragment = instantiate(fragment.getClass());
                if (newFragment != null) {
                    fragment = newFragment;
                }
            }
            if (fragment != null) {
                f = fragment;
                f.setArguments(arguments);
                popIfSameFragment(f);
            } else {
                f = fragment;
            }
        } else {
            f = fragment;
        }
        // Animation defaults to on; only an 'animate' argument other than 'true', compared
        // case-insensitively, turns it off, and that key stays in the fragment's arguments.
        navigate(f, Boolean.valueOf(arguments == null ? true : arguments.getString("animate", "true").equalsIgnoreCase("true")), addToBackStack);
    }

    private void popIfSameFragment(Fragment fragment) {
        // Goes through handleBackPressed, so a visible BackPressHandler may consume the press
        // instead of anything being popped.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
            handleBackPressed();
        }
    }

    private Fragment findBackStackFragment(String fragment) {
        return this.fragmentManager.findFragmentByTag(fragment);
    }

    private RouteProvider findRoute(String routeName) {
        return this.routes.get(routeName);
    }

    /**
     * Null and empty bundles both count as having no arguments.
     */
    private static boolean hasArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null || savedInstanceState.size() <= 0) {
            return false;
        }
        return true;
    }

    private static Fragment instantiate(Class<? extends Fragment> fragmentClass) {
        return fragmentClass != null ? newFragmentInstance(fragmentClass) : null;
    }

    /**
     * Returns null when the class can't be instantiated or accessed, for example without a public
     * no-argument constructor; an exception thrown by the constructor itself still propagates.
     */
    private static Fragment newFragmentInstance(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = null;
        try {
            return fragmentClass.newInstance();
        } catch (InstantiationException ignore) {
            return fragment;
        } catch (IllegalAccessException ignore2) {
            return fragment;
        }
    }

    @Override
    public boolean handleBackPressed() {
        boolean isHandled = false;
        Fragment currentFragment = getCurrentFragment();
        // The fragment's own handler gets the first chance; the back stack is popped only if it
        // declines or isn't a BackPressHandler.
        if ((currentFragment instanceof BackPressHandler) && ((BackPressHandler) currentFragment).onBackPressed()) {
            isHandled = true;
        } else if (this.fragmentManager.getBackStackEntryCount() > 0) {
            popBackStack();
            isHandled = true;
        }
        return isHandled;
    }

    private void setCurrentFragment(Fragment fragment) {
        this.currentFragmentClassName = fragment == null ? null : fragment.getClass().getName();
    }

    @Override
    public void popBackStack() {
        // Records the fragment being left before popping, matching navigate.
        setCurrentFragment(getCurrentFragment());
        this.fragmentManager.popBackStack();
    }

    @Override
    public final boolean isCurrent(String routeName) {
        // Matches the exact class of the route's fragment, not a subclass.
        return hasRoute(routeName) && getCurrentFragment() != null && getCurrentFragment().getClass() == getRouteFragmentClass(routeName);
    }

    @Override
    public void popBackStackTo(Class<? extends Fragment> f) {
        // Works because performTransition names every back stack entry after the fragment's class.
        this.fragmentManager.popBackStack(f.getName());
    }

    @Override
    public Fragment getCurrentFragment() {
        return this.fragmentManager.findFragmentById(this.containerId);
    }

    @Override
    public final String getCurrentFragmentClassName() {
        return this.currentFragmentClassName;
    }

    @Override
    public boolean isInBackStack(String fragmentName) {
        return findBackStackFragment(fragmentName) != null;
    }

    @Override
    public void clearBackStack() {
        // Executing pending transactions first makes the entry count current.
        this.fragmentManager.executePendingTransactions();
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            this.fragmentManager.popBackStack(null);
        }
    }

    @Override
    public boolean hasRoute(String routeName) {
        return findRoute(routeName) != null;
    }

    @Override
    public void registerRoute(RouteProvider routeProvider) {
        // Null providers and providers with no supported routes are ignored.
        if (routeProvider != null) {
            List<String> supportedRoutes = routeProvider.supportedRoutes();
            if (supportedRoutes != null && !supportedRoutes.isEmpty()) {
                for (String route : supportedRoutes) {
                    this.routes.put(route, routeProvider);
                }
            }
        }
    }

    @Override
    public final boolean isRouteVisibleOnDashboard(String id) {
        // A provider that doesn't implement DashboardCardInfo counts as visible; one that does is
        // visible only when canShowDashboardCardView returns true. The provider is cast to
        // DashboardCard for this check.
        if (!hasRoute(id)) {
            return false;
        }
        DashboardCard dashboardCard = (DashboardCard) this.routes.get(id);
        return !(dashboardCard instanceof DashboardCardInfo) || dashboardCard.canShowDashboardCardView();
    }

    @Override
    public Class<? extends Fragment> getRouteFragmentClass(String routeName) {
        RouteProvider route = findRoute(routeName);
        // Prefers the class of the provider's ready instance over its declared fragment class;
        // returns null for an unregistered route.
        return route != null ? route.getFragmentForRoute(routeName) == null ? route.getFragmentClassForRoute(routeName) : route.getFragmentForRoute(routeName).getClass() : null;
    }

    @Override
    public final void popBackStackUntil(String fragmentTag) {
        // Pops immediately, one entry at a time, until the fragment in the container has the given
        // tag, ignoring case. It also stops when the container is empty or its fragment has no
        // tag, and nothing is popped when the tag isn't in the back stack.
        if (isInBackStack(fragmentTag)) {
            while (getCurrentFragment() != null && getCurrentFragment().getTag() != null && !getCurrentFragment().getTag().equalsIgnoreCase(fragmentTag)) {
                this.fragmentManager.popBackStackImmediate();
            }
            return;
        }
        new StringBuilder().append(fragmentTag).append(" is not found in the fragment back stack");
    }

    @Override
    public Activity getActivity() {
        return this.fragmentManager.getActivity();
    }

    private void performTransition(Fragment f, boolean animate, boolean addToBackStack) {
        FragmentTransactor ft = this.fragmentManager.beginTransaction();
        if (animate) {
            // When no fragments are attached yet, the first fragment is shown without animation.
            List<Fragment> fragments = this.fragmentManager.getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                // A ScreenTransition annotation overrides the default slide; type NONE leaves the
                // transition unanimated, and annotated types get no pop animations.
                if (f.getClass().isAnnotationPresent(ScreenTransition.class)) {
                    ScreenTransition annotation = f.getClass().getAnnotation(ScreenTransition.class);
                    if (!annotation.transitionType().equals(ScreenTransitionType.NONE)) {
                        ft.setCustomAnimations(annotation.transitionType().getEnterAnimRes(), annotation.transitionType().getExitAnimRes());
                    }
                } else {
                    ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            }
        }
        // Every transition is back-stacked under the class name, even when addToBackStack is
        // false; the flag only chooses add, which keeps the old fragment beneath, over replace.
        ft.addToBackStack(f.getClass().getName());
        if (addToBackStack) {
            ft.add(this.containerId, f, f.getClass().getName());
        } else {
            ft.replace(this.containerId, f, f.getClass().getName());
        }
        ft.commit();
    }
}
