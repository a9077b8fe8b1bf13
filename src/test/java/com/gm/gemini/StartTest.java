package com.gm.gemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.DashboardCard;
import unnamed.DashboardFragment;
import unnamed.EditDashboardFragment;
import unnamed.LogonFragment;

/**
 * The start: the first run asks for the country and opens sign-in; after sign-in the vehicles load
 * and the dashboard shows the cards that can show; a card hidden on the edit screen leaves it; a
 * card dragged down opens its quick view; a link opens its route over the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunPicksTheCountryThenOpensSignIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            assertNotNull(AppRun.topDialog().findViewById(R.id.countryPickerListView));
            run.acceptCountry();
            assertEquals("US", ((GeminiApplication) run.activity.getApplication()).getVehicleDataService().getCountry().getCode());
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
        }
    }

    @Test
    public void signInShowsTheDashboardCards() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The screens on the way look up no resource that is not there.
            java.io.ByteArrayOutputStream errors = new java.io.ByteArrayOutputStream();
            java.io.PrintStream err = System.err;
            System.setErr(new java.io.PrintStream(errors, true));
            try {
                run.signIn();
            } finally {
                System.setErr(err);
            }
            assertFalse(errors.toString(), errors.toString().contains("Invalid ID"));
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof DashboardFragment);
            int shown = shownCards(run).size();
            // Cards whose vehicle data comes later with the account's copy may join on the next refresh.
            int drawn = ((LinearLayout) run.activity.findViewById(R.id.container_cards)).getChildCount();
            assertTrue(drawn + " of " + shown, drawn > 0 && drawn <= shown);
        }
    }

    @Test
    public void cardHiddenOnTheEditScreenLeavesTheDashboard() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("editdashboard/show");
            RecyclerView cards = (RecyclerView) run.activity.findViewById(R.id.recycler_view);
            ((CompoundButton) cards.getChildAt(0).findViewById(R.id.checkbox)).setChecked(false);
            // The first row is the dashboard's first card; only it leaves, the others keep their order.
            List<DashboardCard> shown = shownCards(run);
            shown.remove(run.main().pluginRegistry.getVisiblePlugins().get(0));
            run.tap("header_save_button");
            assertEquals(shown, shownCards(run));
            assertFalse(run.main().getNavigator().getCurrentFragment() instanceof EditDashboardFragment);
        }
    }

    @Test
    public void cardDraggedDownOpensItsQuickView() throws Exception {
        try (AppRun run = AppRun.start()) {
            View card = run.signIn().find("Vehicle Status");
            while (!(card instanceof QuickViewContainerLayout)) {
                card = (View) card.getParent();
            }
            int[] at = new int[2];
            card.getLocationInWindow(at);
            long time = SystemClock.uptimeMillis();
            // A finger goes down on the card and moves down the screen.
            for (int i = 0; i <= 4; i++) {
                run.activity.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20,
                        i == 0 ? MotionEvent.ACTION_DOWN : i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10 + i * 30, 0));
            }
            run.settle();
            assertTrue(((QuickViewContainerLayout) card).isQuickViewOpen());
            assertTrue(((TextView) card.findViewById(R.id.vehicle_status_last_refresh)).getText().toString().startsWith("Updated"));
        }
    }

    /** The cards that the dashboard shows, in its order. */
    private static List<DashboardCard> shownCards(AppRun run) {
        return run.main().pluginRegistry.getDashboardCards().stream().filter(DashboardCard::canShowDashboardCardView).collect(Collectors.toList());
    }

    @Test
    public void linkOpensItsRouteOverTheDashboard() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.acceptCountry();
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(run.activity.getString(R.string.deep_link_scheme) + "://appinfo/show"));
            link.setClass(run.activity, MainActivity.class);
            // The app is closed, then opened from the link.
            run.activity.finish();
            run.activity.startActivity(link);
            run.settle();
            run.signIn();
            assertEquals("AppInfoFragment", run.main().getNavigator().getCurrentFragment().getClass().getSimpleName());
        }
    }
}
