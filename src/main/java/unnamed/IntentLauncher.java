package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;

import java.util.List;
import java.util.Locale;

/**
 * Wraps a Context to start system and third-party activities. Methods that return boolean first
 * check that some activity resolves the intent and return false instead of starting. The void
 * launchers start the intent without that check.
 */
public class IntentLauncher {

    private static final String GOOGLE_MAPS_INTENT_PACKAGE = "com.google.android.apps.maps";
    private static final String GOOGLE_MAPS_DIRECTIONS = "google.navigation:q=%f,%f&mode=w";

    private static final String SAMPLE_PHONE_NUMBER = "tel:5555555555";
    private static final String MARKET_LAUNCH_URL = "market://details?id=";

    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    /**
     * There is no handler check here. When nothing resolves the URI, startActivity throws
     * ActivityNotFoundException, which a caller can catch to try another URI.
     */
    public void openUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.context.startActivity(intent);
    }

    public void openUrl(String url) {
        openUri(Uri.parse(url));
    }

    /**
     * Dialing is deferred into the confirm listener. The boolean returned by callNumber is dropped
     * there.
     */
    public void startPhoneCall(final String phoneNumber) {
        final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                callNumber(phoneNumber);
            }
        };

        Dialogs.showConfirmDialog(this.context, clickListener);
    }

    /**
     * Opens the dialer with the phone number.
     * @return true if the dialer was opened
     */
    public boolean callNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no CALL_PHONE
        // permission.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        boolean success = false;

        if (canHandleIntent(intent)) {
            this.context.startActivity(intent);
            success = true;
        }

        return success;
    }

    /**
     * Checks if the phone is equipped for making
     * phone calls.
     * @return true if can call
     */
    public boolean canMakeCall() {
        // This only probes whether a dial handler resolves. Nothing is started.
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(SAMPLE_PHONE_NUMBER));
        return canHandleIntent(intent);
    }

    /**
     * Opens location settings.
     * @return true if location settings screen presented
     */
    public boolean openLocationSettings() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        boolean success = false;

        if (canHandleIntent(intent)) {
            this.context.startActivity(intent);
            success = true;
        }

        return success;
    }

    public boolean openNativeMapWithWalkingDirections(double latitude, double longitude) {
        // Locale.US keeps a dot as the decimal separator. %f gives six places, so 42.33, -83.05
        // becomes q=42.330000,-83.050000.
        final String geolocation = String.format(Locale.US, GOOGLE_MAPS_DIRECTIONS, latitude, longitude);
        final Uri gmmIntentUri = Uri.parse(geolocation);

        final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The intent is pinned to the Maps package, so this returns false when that app is absent
        // or cannot handle the URI. No other map app is tried.
        mapIntent.setPackage(GOOGLE_MAPS_INTENT_PACKAGE);

        boolean success = false;

        if (canHandleIntent(mapIntent)) {
            this.context.startActivity(mapIntent);
            success = true;
        }

        return success;
    }

    /**
     * Opens application permission settings.
     *
     * @return true if application permission settings screen presented
     */
    public boolean openAppPermissionSettingsIntent() {
        // Targets this app's own details screen through a package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.context.getPackageName(), null));

        boolean success = false;
        if (canHandleIntent(intent)) {
            this.context.startActivity(intent);
            success = true;
        }

        return success;
    }

    /**
     * Tries to launch another app based URI scheme.
     *
     * @return true if able to launch
     */
    public boolean openApp(String uri) {
        boolean launched = false;
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        if (canHandleIntent(launchIntent)) {
            context.startActivity(launchIntent);
            launched = true;
        }
        return launched;
    }

    public void copyTextToClipboard(String label, String text) {
        // Replaces whatever primary clip the system currently holds.
        final ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Launches other app using URI scheme or app identifier. Or opens the store page if the app
     * is not installed on the device.
     *
     * @param uri URI to launch
     * @param packageName identifier of the package to open, e.g. com.google.android.apps.maps
     * @return true if able to launch
     */
    public boolean openAppOrStore(final String uri, final String packageName) {
        boolean launched = false;
        // A null packageName skips the install check and goes straight to the URI.
        if (packageName != null && !isPackagedInstalled(packageName)) {
            // Reports true once the store intent is started. A market: URI with no handler throws
            // from startActivity rather than returning false.
            openUrl(MARKET_LAUNCH_URL + packageName);
            launched = true;
        } else {
            launched = openApp(uri);
        }
        return launched;
    }

    /**
     * Checks if the application with specified packageName is installed.
     * @return true if the app is installed
     */
    public boolean isPackagedInstalled(final String packageName) {
        final PackageManager packageManager = this.context.getPackageManager();
        boolean found = true;

        try {
            // Only whether the lookup throws matters; the returned info is ignored.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (final PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    /**
     * Checks if the intent has matching receivers.
     * @return true if Intent can be handled
     */
    public boolean canHandleIntent(final Intent intent) {
        final PackageManager packageManager = this.context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities in CATEGORY_DEFAULT, which are the ones an
        // implicit startActivity can reach.
        final List<ResolveInfo> resolvedIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolvedIntentActivities.size() > 0;
    }

    public CharSequence getAppName() {
        final ApplicationInfo appInfo = this.context.getApplicationInfo();
        final PackageManager packageManager = this.context.getPackageManager();
        return appInfo.loadLabel(packageManager);
    }

    public void launchBluetoothSettings() {
        context.startActivity(getIntent());
    }

    private Intent getIntent() {
        // NEW_TASK allows starting from a non-Activity Context. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents list
        // once it is left.
        return new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public CharSequence getApplicationId() {
        return context.getApplicationContext().getPackageName();
    }

    public Spanned styledTextFromHtml(String htmlString) {
        return Html.fromHtml(htmlString);
    }

    public void openApplicationSettings() {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // This builds the same URI as Uri.fromParts("package", name, null). Unlike
        // openAppPermissionSettingsIntent, it starts without a handler check.
        final Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }
}
