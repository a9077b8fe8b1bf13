/*
 * Checks the content screens end to end. Some tests first load recall, manual, video, garage or
 * country data into the run's server. Each test then signs in and opens or taps a screen, and
 * asserts on the screen text, the page the web view loaded, or the activity a tap started. Recall
 * and accessories pages are addressed by the account's VIN, the manual is downloaded as zips and
 * then browsed, and a video's play intent is fed to the player activity.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.gm.gemini.AppRun;
import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.AuthRoutes;
import standin.ContentRoutes;
import standin.GarageRoutes;
import unnamed.R;

/**
 * The recall, owner manual, how-to video and accessories jobs, run from the app's start against
 * the stand-in content services.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Test
    public void recallPageOpensForTheVin() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("vehicleRecall/na/show");
            // Only the end of the path is checked, so the server's origin does not matter here.
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/pages/recalls/" + AppRun.VIN));
        }
    }

    @Test
    public void recallCheckFindsAnOpenRecall() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The recall check runs in Germany. The recall is stored for the VIN, the vehicle is
            // added to user driver's garage and the account's country is set to DE, then Europe
            // and Germany are picked before sign-in.
            ContentRoutes.addRecalls(run.server, AppRun.VIN, "Battery cell inspection");
            GarageRoutes.addVehicle(run.server, "driver", 2017, "Opel", "Ampera-e", AppRun.VIN);
            AuthRoutes.setCountry(run.server, "driver", "DE");
            run.tap("Europe").tap("Germany").signIn().tap("Recalls");
            assertTrue(run.text(), run.text().contains("Recall found"));
            assertTrue(run.text(), run.text().contains("Schedule Service"));
        }
    }

    @Test
    public void ownerManualDownloadsAndShowsItsSections() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The main manual zip holds index.json, whose one category lists a section pointing at
            // page p1, and the page p1.html itself.
            ContentRoutes.addManual(run.server, "Chevrolet", "Bolt EV", "2017", "bolt_2017.zip", AppRun.zip(
                    "index.json", "{\"categories\":[{\"categoryName\":\"Keys and Doors\",\"categoryId\":\"keys\","
                            + "\"sections\":[{\"sectionTitle\":\"Keys\",\"sectionItems\":[\"p1\"]}]}],"
                            + "\"manualPages\":{\"p1\":{\"oie\":\"p1\",\"title\":\"Remote Keyless Entry\"}}}",
                    "p1.html", "<p>Press the button.</p>"));
            // The li_mdpi_ zip holds the lights-and-indicators list, whose one entry links to the
            // same page p1.
            ContentRoutes.addManual(run.server, "Chevrolet", "Bolt EV", "2017", "li_mdpi_bolt_2017.zip", AppRun.zip(
                    "index.json", "[{\"title\":\"Key not detected\",\"img\":\"key.png\",\"link\":\"p1\"}]"));
            // downloadManual starts the download and Continue confirms it; the category name must
            // then show.
            run.signIn().open("ownermanual/show").tap("downloadManual").tap("Continue");
            assertTrue(run.text(), run.text().contains("Keys and Doors"));
            run.tap("Keys and Doors");
            // The section must open p1.html from the unpacked om folder, and so must the indicator
            // entry below.
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/owner_manual/om/p1.html"));

            run.open("ownermanual/showLightsIndicators").tap("Key not detected");
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/owner_manual/om/p1.html"));
        }
    }

    @Test
    public void howToVideosListTheVehiclesVideos() throws Exception {
        try (AppRun run = AppRun.start()) {
            ContentRoutes.addVideo(run.server, "Charging at home", run.server.url() + "/videos/1.mp4", 90000,
                    "Chevrolet", "Bolt EV", "2017", "US");
            run.signIn().tap("How Things Work");
            assertTrue(run.text(), run.text().contains("Charging at home"));

            // startedBy gives the intent the tap started. Building the player from it shows which
            // video URI the list passes on.
            Intent play = run.startedBy("Charging at home");
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
            VideoView video = (VideoView) player.findViewById(R.id.video_view);
            assertEquals(run.server.url() + "/videos/1.mp4", shadowOf(video).getVideoURIString());
        }
    }

    @Test
    public void accessoriesPageOpensForTheVin() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().tap("Accessories");
            // Unlike the recall page, here the full URL is compared, server origin included.
            assertEquals("http://127.0.0.1:8765/pages/accessories/search/" + AppRun.VIN, String.valueOf(run.webPage()));
        }
    }
}
