package com.gm.gemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DashboardCard;
import unnamed.DashboardFragment;
import unnamed.EditDashboardFragment;
import unnamed.LogonFragment;
import unnamed.VehicleDataService;

/**
 * The start: the first run asks for the country, then the app opens sign-in; the dashboard shows
 * the region's cards, and a card hidden on the edit screen leaves the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static VehicleDataService store() {
        return ((GeminiApplication) RuntimeEnvironment.getApplication()).getVehicleDataService();
    }

    private static MainActivity mainFor(String countryCode) {
        RegionCountryConfigUtil regions = ((GeminiApplication) RuntimeEnvironment.getApplication()).sessionBus().getRegionCountryConfigUtil();
        store().setCountry(regions.findCountry(countryCode));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void firstRunShowsTheRegionPicker() {
        Robolectric.buildActivity(BaseSplashActivity.class).setup();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertNotNull(picker.findViewById(R.id.countryPickerListView));
    }

    @Test
    public void pickingTheCountryOpensSignIn() {
        BaseSplashActivity splash = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueButton).performClick();
        assertEquals("US", store().getCountry().getCode());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertTrue(main.getNavigator().getCurrentFragment() instanceof LogonFragment);
    }

    private static List<DashboardCard> shownCards(MainActivity main) {
        List<DashboardCard> shown = new ArrayList<>();
        for (DashboardCard card : main.pluginRegistry.getDashboardCards()) {
            if (card.canShowDashboardCardView()) {
                shown.add(card);
            }
        }
        return shown;
    }

    @Test
    public void dashboardShowsTheRegionsCards() {
        MainActivity main = mainFor("DE");
        main.getNavigator().navigateTo("dashboard/show");
        settle();
        assertTrue(main.getNavigator().getCurrentFragment() instanceof DashboardFragment);
        LinearLayout cards = (LinearLayout) main.findViewById(R.id.container_cards);
        assertEquals(shownCards(main).size(), cards.getChildCount());
    }

    @Test
    public void cardHiddenOnTheEditScreenLeavesTheDashboard() {
        MainActivity main = mainFor("US");
        main.getNavigator().navigateTo("editdashboard/show");
        settle();
        assertTrue(main.getNavigator().getCurrentFragment() instanceof EditDashboardFragment);
        View firstRow = ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0);
        ((CompoundButton) firstRow.findViewById(R.id.checkbox)).setChecked(false);
        int before = main.pluginRegistry.getVisiblePlugins().size();
        ((GeminiHeader) main.findViewById(R.id.header)).saveButton.performClick();
        settle();
        assertEquals(before - 1, main.pluginRegistry.getVisiblePlugins().size());
        assertFalse(main.getNavigator().getCurrentFragment() instanceof EditDashboardFragment);
    }
}
