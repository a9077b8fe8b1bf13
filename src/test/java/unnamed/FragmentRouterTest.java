/*
 * Drives a FragmentRouter over a Robolectric FragmentActivity, placing fragments in
 * android.R.id.content through a FragmentManagerHelper. setUp registers two routes. Each test then
 * navigates or presses back and runs the fragment manager's pending transactions before reading
 * getCurrentFragment, because the change only takes effect once those transactions run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The router opens registered routes in the activity's content container and goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentRouterTest {
    public static class First extends Fragment {
    }

    /**
     * The test sets its onBackPressed answer through consume; true means the fragment handles back
     * itself.
     */
    public static class Second extends Fragment implements BackPressHandler {
        boolean consume;

        @Override
        public boolean onBackPressed() {
            return consume;
        }
    }

    static class Routes extends AbstractPluginRoutes {
        @Override
        protected void initializeSupportedRoutes() {
            // Keys are route paths without a query, each mapped to the fragment class it opens.
            supportedRoutesMap.put("test/first", First.class);
            supportedRoutesMap.put("test/second", Second.class);
        }
    }

    private FragmentActivity activity;
    private FragmentRouter router;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        router = new FragmentRouter(new FragmentManagerHelper(activity), android.R.id.content);
        Routes routes = new Routes();
        // Called before registerRoute so that both routes are already in supportedRoutesMap when
        // the router receives them.
        routes.initializeSupportedRoutes();
        router.registerRoute(routes);
    }

    private Fragment show(String route) {
        router.navigateTo(route);
        activity.getSupportFragmentManager().executePendingTransactions();
        return router.getCurrentFragment();
    }

    @Test
    public void opensRouteWithQueryAsArguments() {
        // The part after ? becomes the fragment's string arguments, and a%20b is percent-decoded
        // to "a b".
        Fragment shown = show("test/first?id=7&name=a%20b");
        assertTrue(shown instanceof First);
        assertEquals("7", shown.getArguments().getString("id"));
        assertEquals("a b", shown.getArguments().getString("name"));
    }

    @Test
    public void backPopsToPreviousScreen() {
        show("test/first");
        assertTrue(show("test/second") instanceof Second);
        // Back returns true when it pops Second, which leaves First as the current fragment.
        assertTrue(router.handleBackPressed());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(router.getCurrentFragment() instanceof First);
    }

    @Test
    public void backPressHandlerKeepsScreen() {
        show("test/first");
        Second second = (Second) show("test/second");
        second.consume = true;
        // With consume true, back still returns true but nothing is popped, so the very same
        // Second instance stays current.
        assertTrue(router.handleBackPressed());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(second, router.getCurrentFragment());
    }

    @Test(expected = RuntimeException.class)
    public void unregisteredRouteThrows() {
        // A path missing from every registered map throws at navigateTo.
        router.navigateTo("test/none");
    }
}
