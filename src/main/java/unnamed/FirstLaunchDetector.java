package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class FirstLaunchDetector {
    public static final String TAG = FirstLaunchDetector.class.getSimpleName();
    private static final String APP_VERSION_KEY = "last_app_version";
    private static final String DEFAULT_APP_VERSION = "unintialized_default_value";

    private final SharedPreferenceFacade prefs;
    private final AppInfoProvider appInfo;
    private final Context context;

    // Constructor for injection.
    public FirstLaunchDetector(SharedPreferenceFacade prefs, AppInfoProvider appInfo, Context context) {
        this.prefs = prefs;
        this.appInfo = appInfo;
        this.context = context;
    }

    // Cache the result
    private static Boolean cachedUpdated = null;

    public static void resetCache() {
        cachedUpdated = null;
    }

    /**
     * Detect if the version is different than the one stored at the last launch, return true if the
     * app has changed and store the new version. Without a stored version the package install and
     * update times decide.
     */
    public final boolean hasVersionChanged() {
        String lastVersion;
        //if we didn't already detect if the app has been updated
        if (cachedUpdated == null) {
            lastVersion = this.prefs.getString(APP_VERSION_KEY, DEFAULT_APP_VERSION);
            String currVersion = this.appInfo.getAppVersion();
            // The sentinel default means no version has been stored yet.
            boolean wasInstalled = !lastVersion.equals(DEFAULT_APP_VERSION);
            boolean upgradeDetected = !lastVersion.equals(currVersion);
            // With a stored version the result is whether it differs from the current one,
            // otherwise it comes from the package install and update times.
            cachedUpdated = wasInstalled ? upgradeDetected : wasUpdatedSinceInstall();
            // The current version is stored whenever it differs, including on the first run.
            // Example: stored "1.0" and current "1.1" returns true and stores "1.1".
            if (upgradeDetected) {
                this.prefs.putString(APP_VERSION_KEY, currVersion);
            }
        }

        return cachedUpdated;
    }

    /**
     * Whether the package was updated since it was first installed.
     */
    private boolean wasUpdatedSinceInstall() {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // Check if the update time and the install time differ
            long installTime = packageInfo.firstInstallTime;
            long updateTime = packageInfo.lastUpdateTime;

            // Equal times mean the package was never updated after install. The exception path
            // returns false.
            return installTime != updateTime;
        } catch (PackageManager.NameNotFoundException e) {
            //can never happen.
            return false;
        }
    }
}
