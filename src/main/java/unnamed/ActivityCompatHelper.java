/*
 * Static helpers that call newer Activity APIs when the running SDK level has them and fall back
 * to older calls otherwise. Below Jelly Bean the options bundle is dropped, and finishing the
 * affinity shrinks to finishing only this activity. Below M, permission requests show no dialog.
 * Instead they are answered with the install-time grant states, and only for activities that
 * implement PermissionRequestCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityCompatHelper extends ResourceCompat {

    /**
     * Implemented by an activity that wants permission results delivered through
     * requestPermissionsCompat on releases before M.
     */
    public interface PermissionRequestCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } else {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }

    public static void finishAffinityCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, an activity implementing CallbackHolder.IntCallback is told the
            // request code before the system request starts.
            if (activity instanceof CallbackHolder.IntCallback) {
                ((CallbackHolder.IntCallback)activity).onValue(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionRequestCallback) {
            // Before runtime permissions, report the install-time grant state
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    int[] grantResults = new int[permissions.length];
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    
                    for (int i = 0; i < permissions.length; i++) {
                        // grantResults is index-aligned with permissions, so entry i holds
                        // PERMISSION_GRANTED or PERMISSION_DENIED for permissions[i].
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }
                    
                    ((PermissionRequestCallback)activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }
    }

    /**
     * Below M there is no runtime rationale, so this always returns false.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }
}
