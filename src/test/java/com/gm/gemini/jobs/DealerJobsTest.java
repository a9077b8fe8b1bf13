package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;

import com.gm.gemini.AppRun;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.DealerRoutes;

/**
 * The dealer jobs, run from the app's start against the stand-in dealer services: two Detroit
 * dealers and one in Lansing.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest {

    @Test
    public void postalSearchListsTheDealersOfThatArea() throws Exception {
        try (AppRun run = start()) {
            check(signIn(run).open("dealer-locate/show"), "Postal code").tap("searchEditText=48207").tap("Search");
            assertTrue(run.text(), run.text().contains("Riverside Chevrolet"));
        }
    }

    @Test
    public void aDealerSetAsPreferredIsStoredAndShownOnItsCard() throws Exception {
        try (AppRun run = start()) {
            choosePreferred(signIn(run));
            run.main().getNavigator().handleBackPressed();
            run.settle();
            closeNotice(run);
            assertTrue(run.text(), run.text().contains("Preferred dealer\nRiverside Chevrolet"));
        }
    }

    @Test
    public void preferredDealerDetailsShowItsAddressAndActions() throws Exception {
        try (AppRun run = start()) {
            choosePreferred(signIn(run)).open("preferredDealer/show");
            assertTrue(run.text(), run.text().contains("Riverside Chevrolet\nAddress\n48207 Detroit MI"));
            assertTrue(run.text(), run.text().contains("Schedule service\nFind another dealer"));
        }
    }

    /** Finds Riverside Chevrolet by its postal code and sets it as the preferred dealer. */
    static AppRun choosePreferred(AppRun run) {
        return check(run.open("dealer-locate/show"), "Postal code").tap("searchEditText=48207").tap("Search")
                .tap("Riverside Chevrolet").tap("Set as preferred dealer");
    }

    /** Checks the radio button with this label. */
    static AppRun check(AppRun run, String label) {
        run.find(label).performClick();
        run.settle();
        return run;
    }

    /**
     * Signs in, selecting the vehicle where the garage comes up late, and closes the notice.
     */
    static AppRun signIn(AppRun run) {
        run.signIn().settle();
        if (run.find("Select") != null) {
            run.tap("Select");
        }
        return closeNotice(run);
    }

    /** Closes the service-visit notice that the dashboard shows on coming up. */
    static AppRun closeNotice(AppRun run) {
        if (AppRun.topDialog() != null && run.find("OK") != null) {
            run.tap("OK");
        }
        return run;
    }

    /** The stand-in knows three dealers. */
    static AppRun start() throws Exception {
        DealerRoutes.setDealers(Arrays.asList(
                dealer("111111", "Downtown Chevrolet", "Detroit", "48226", 42.331, -83.046),
                dealer("222222", "Riverside Chevrolet", "Detroit", "48207", 42.345, -83.020),
                dealer("333333", "Capital Chevrolet", "Lansing", "48933", 42.732, -84.555)));
        return AppRun.start();
    }

    private static Dealer dealer(String bac, String name, String city, String postalCode, double latitude,
            double longitude) {
        Dealer dealer = new Dealer();
        dealer.id = bac;
        dealer.bac = bac;
        dealer.dealerName = name;
        dealer.geolocation = new Dealer.Geolocation();
        dealer.geolocation.latitude = latitude;
        dealer.geolocation.longitude = longitude;
        dealer.address = new Address();
        dealer.address.cityName = city;
        dealer.address.countrySubdivisionCode = "MI";
        dealer.address.postalCode = postalCode;
        dealer.address.countryCode = "US";
        dealer.generalContact = new Dealer.GeneralContact();
        dealer.generalContact.phone1 = "3135550100";
        return dealer;
    }
}
