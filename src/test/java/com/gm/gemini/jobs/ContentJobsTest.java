package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.gm.gemini.AppRun;
import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.ContentRoutes;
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
            signIn(run).open("vehicleRecall/na/show");
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/pages/recalls/" + AppRun.VIN));
        }
    }

    @Test
    public void recallCheckFindsAnOpenRecall() throws Exception {
        try (AppRun run = AppRun.start()) {
            ContentRoutes.addRecalls(run.server, AppRun.VIN, "Battery cell inspection");
            signIn(run).open("recall/eu/show");
            assertTrue(run.text(), run.text().contains("Recall found"));
            assertTrue(run.text(), run.text().contains("Schedule Service"));
        }
    }

    @Test
    public void ownerManualDownloadsAndShowsItsSections() throws Exception {
        try (AppRun run = AppRun.start()) {
            ContentRoutes.addManual(run.server, "Chevrolet", "Bolt EV", "2017", "bolt_2017.zip", zip(
                    "index.json", "{\"categories\":[{\"categoryName\":\"Keys and Doors\",\"categoryId\":\"keys\","
                            + "\"sections\":[{\"sectionTitle\":\"Keys\",\"sectionItems\":[\"p1\"]}]}],"
                            + "\"manualPages\":{\"p1\":{\"oie\":\"p1\",\"title\":\"Remote Keyless Entry\"}}}",
                    "p1.html", "<p>Press the button.</p>"));
            ContentRoutes.addManual(run.server, "Chevrolet", "Bolt EV", "2017", "li_mdpi_bolt_2017.zip", zip(
                    "index.json", "[{\"title\":\"Key not detected\",\"img\":\"key.png\",\"link\":\"p1\"}]"));
            signIn(run).open("ownermanual/show").tap("downloadManual").tap("Continue");
            assertTrue(run.text(), run.text().contains("Keys and Doors"));
            run.tap("Keys and Doors");
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/owner_manual/om/p1.html"));

            run.open("ownermanual/show").tap("Lights and Indicators").tap("Key not detected");
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/owner_manual/om/p1.html"));
        }
    }

    @Test
    public void howToVideosListTheVehiclesVideos() throws Exception {
        try (AppRun run = AppRun.start()) {
            ContentRoutes.addVideo(run.server, "Charging at home", run.server.url() + "/videos/1.mp4", 90000,
                    "Chevrolet", "Bolt EV", "2017", "US");
            tapCard(signIn(run), "How Things Work");
            assertTrue(run.text(), run.text().contains("Charging at home"));

            Intent play = clickAndCatchStart(run, "Charging at home");
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
            VideoView video = (VideoView) player.findViewById(R.id.video_view);
            assertEquals(run.server.url() + "/videos/1.mp4", shadowOf(video).getVideoURIString());
        }
    }

    @Test
    public void accessoriesPageOpensForTheVin() throws Exception {
        try (AppRun run = AppRun.start()) {
            tapCard(signIn(run), "Accessories");
            assertEquals("http://127.0.0.1:8765/pages/accessories/search/" + AppRun.VIN, String.valueOf(run.webPage()));
        }
    }

    /**
     * Signs in; where the garage comes up only after signIn() is done, its vehicle is selected, and
     * the dashboard's service visit notice is taken note of.
     */
    private static AppRun signIn(AppRun run) {
        run.signIn().settle();
        if (run.find("Select") != null) {
            run.tap("Select");
        }
        if (AppRun.topDialog() != null && run.text().contains("service visits")) {
            run.tap("OK");
        }
        return run;
    }

    /** Clicks the dashboard card that shows the label. */
    private static void tapCard(AppRun run, String label) {
        View card = run.find(label);
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        run.settle();
    }

    /**
     * Clicks the view (or its clickable row) and gives the activity it starts (AppRun's taps pass
     * over started activities).
     */
    private static Intent clickAndCatchStart(AppRun run, String name) {
        View view = run.find(name);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(run.activity).getNextStartedActivity();
    }

    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
            zip.write(namesAndTexts[i + 1].getBytes("UTF-8"));
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }
}
