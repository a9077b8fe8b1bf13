/*
 * Runs the energy assistant, assistance, roadside partner and accident report screens from a fresh
 * app start and checks what leaves the app. That means the URL a web view loads, the script its
 * bridge answers with, and the intents started for dialling, the camera and mail. Robolectric's
 * package manager starts with no other apps, so installApp registers one activity with an intent
 * filter for each action a test expects, letting that intent resolve. Some tests also set the
 * telephony and camera features, a ready SIM, granted permissions or the external storage folder
 * before tapping through.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.nio.file.Paths;
import java.util.List;

import unnamed.GeminiWebView;

/**
 * The energy assistant, assistance, roadside partner and accident report jobs, run from the app's
 * start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistJobsTest {

    @Test
    public void energyAssistantPageGetsTheVehicleFromItsBridge() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("energyassistant/show");
            // The web view is looked for from the window's decor view down; the assistant loads
            // its page bundled in the app's assets.
            GeminiWebView page = AppRun.find(run.activity.getWindow().getDecorView(), GeminiWebView.class);
            assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
            // Calls the bridge as the page's script would, with request id 7 and an empty second
            // argument; settle lets the answer be posted before the evaluated script is read.
            page.vehicleInterface.getDetails("7", "");
            run.settle();
            String answer = shadowOf(page).getLastEvaluatedJavascript();
            // The reply must resolve promise 7 and carry the vehicle's details as JSON that starts
            // with its VIN and make.
            assertTrue(answer, answer.startsWith("gemini.fetcher.fullfillApiPromise('7'") && answer.contains("{\"vin\":\"" + AppRun.VIN + "\",\"make\":\"Chevrolet\""));
        }
    }

    @Test
    public void energyAssistantCardOpensTheAssistant() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Tapping the dashboard card by its label reaches the same bundled page as the route.
            run.signIn().tap("Energy Assistant");
            assertEquals("file:///android_asset/index.html", run.webPage());
        }
    }

    @Test
    public void roadsideCallDialsTheAssistanceNumber() throws Exception {
        try (AppRun run = AppRun.start()) {
            ShadowPackageManager packages = installApp("dialer", Intent.ACTION_DIAL, null, "tel");
            // A dialer app, the telephony feature and a ready SIM are all set up before the call
            // row is tapped.
            packages.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
            shadowOf((TelephonyManager) run.activity.getSystemService(Context.TELEPHONY_SERVICE))
                    .setSimState(TelephonyManager.SIM_STATE_READY);
            run.signIn().open("assistance/show").tap("Call roadside assistance");
            // The dial intent is the one started by tapping OK, not by the row tap itself.
            Intent dial = run.startedBy("OK");
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Only the tel: scheme is checked, not the number.
            assertTrue(dial.getDataString(), dial.getDataString().startsWith("tel:"));
        }
    }

    @Test
    public void onlineAssistanceRequestOpensThePartnerPageForTheVin() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("assistance/show").tap("Request assistance online");
            // String.valueOf turns a null page into "null", so the assertion fails with a message
            // rather than throwing; the URL must end with the VIN as its query parameter.
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/pages/roadside-assistance?VIN=" + AppRun.VIN));
        }
    }

    @Test
    public void roadsidePartnerPageOpensForTheVin() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Opening the route directly lands on the same partner page as the assistance screen's
            // online request.
            run.signIn().open("allstateroadsideassistance/show");
            assertTrue(String.valueOf(run.webPage()), String.valueOf(run.webPage()).endsWith("/pages/roadside-assistance?VIN=" + AppRun.VIN));
        }
    }

    @Test
    public void phoneLinkOnTheRoadsidePartnerPageDialsItsNumber() throws Exception {
        try (AppRun run = AppRun.start()) {
            installApp("dialer", Intent.ACTION_DIAL, null, "tel");
            run.signIn().open("allstateroadsideassistance/show");
            WebView page = AppRun.find(run.root(), WebView.class);
            // The page's WebViewClient is handed a tel: URL as a link click would; it must claim
            // the load by returning true.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:18005550100"));
            run.settle();
            // The last intent in run.started must carry the same tel: URI that was handed to the
            // client.
            assertEquals("tel:18005550100", run.started.get(run.started.size() - 1).getDataString());
        }
    }

    @Test
    public void accidentReportIsSentByEmail() throws Exception {
        try (AppRun run = AppRun.start()) {
            installApp("mail", Intent.ACTION_SEND_MULTIPLE, "message/rfc822", null);
            // A mail app for ACTION_SEND_MULTIPLE of message/rfc822 and a camera app with the
            // camera feature let the report both take a photo and be sent.
            installApp("camera", MediaStore.ACTION_IMAGE_CAPTURE, null, null).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            // Granted before the flow starts, so the photo step does not have to ask.
            shadowOf(run.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The phone keeps its pictures in the Pictures folder of its external storage.
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getParentFile().toPath());
            run.signIn().open("accident-report/show").tap("Yes").tap("notesEditText=Rear bumper dented");
            // The driver field is filled from the signed-in user, whose name is driver.
            assertEquals("driver", ((TextView) run.find("driverInformationEditText")).getText().toString());
            Intent camera = run.startedBy("addPhotoButton");
            // Feeds an OK result with an empty intent back to the activity for the camera intent,
            // as a returning camera app would.
            shadowOf(run.activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
            run.settle();
            // With its storage gone the phone takes no second photo; that slot stays without one.
            ShadowEnvironment.setExternalStorageDirectory(Paths.get("/nonexistent"));
            // closeNotices clears any notice the failed second photo raises before Send is tapped.
            run.tap("addPhotoButton").closeNotices();
            Intent chooser = run.startedBy("sendReportButton");
            // Sending goes through a chooser, and the mail intent itself is the chooser's
            // EXTRA_INTENT.
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
            assertTrue(String.valueOf(mail.getExtras()), String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT))
                    .contains("Rear bumper dented"));
            // The body text must carry both the typed notes and the VIN.
            assertTrue(String.valueOf(mail.getExtras()), String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT)).contains(AppRun.VIN));
            List<Uri> photos = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Only the first photo was taken, so exactly one URI is attached.
            assertEquals(1, photos.size());
            // The photo is attached as a content URI of the app's FileProvider under its pictures
            // path.
            assertTrue(photos.get(0).toString(), photos.get(0).toString().startsWith("content://com.gm.gemini.legal.FileProvider/pictures/"));
        }
    }

    @Test
    public void addPhotoComesBackWhenThePhotoPermissionDialogIsCancelled() throws Exception {
        try (AppRun run = AppRun.start()) {
            installApp("mail", Intent.ACTION_SEND_MULTIPLE, "message/rfc822", null);
            // No camera app or permissions are set up here, so tapping add photo ends in a
            // permission request.
            run.signIn().open("accident-report/show").tap("Yes").tap("addPhotoButton");
            // The user refuses the camera and storage, then taps add photo once more.
            ShadowActivity.PermissionsRequest asked = shadowOf(run.activity).getLastRequestedPermission();
            // Answers the exact request the activity made, reusing its code and permission names,
            // with two denials.
            run.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            run.settle();
            // Tapping add photo again opens a dialog; cancelling it must leave the add photo
            // button visible.
            run.tap("addPhotoButton").tap("Cancel");
            assertEquals(View.VISIBLE, run.find("addPhotoButton").getVisibility());
        }
    }

    /** An app on the phone that handles the action (for the MIME type or the scheme). */
    private static ShadowPackageManager installApp(String name, String action, String type, String scheme) throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component name is built from the name only; nothing about the app matters but its
        // filter.
        ComponentName app = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        packages.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // startActivity adds the DEFAULT category to implicit intents, so a filter without it
        // would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null type or scheme leaves that part out of the filter, so it matches intents with no
        // data of that kind.
        if (type != null) {
            filter.addDataType(type);
        }
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        packages.addIntentFilterForActivity(app, filter);
        // Returns the package manager so a caller can chain setSystemFeature.
        return packages;
    }
}
