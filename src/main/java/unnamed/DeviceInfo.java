/*
 * Answers device, app and network questions for AppInfoProvider from a Context and the platform
 * Build values. Most context-based checks return false or null when the context is null, but
 * getConnectivityManager, getAppName and getDeviceId require a non-null context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceInfo implements AppInfoProvider {
    public final Context context;

    public DeviceInfo(Context context2) {
        this.context = context2;
    }

    public final boolean hasTelephony() {
        boolean z = false;
        if (this.context != null) {
            PackageManager packageManager = this.context.getPackageManager();
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            // z2 is false only for a GSM phone (type 1) whose SIM is absent (state 1). Such a
            // device counts as lacking telephony even if it declares the telephony feature.
            boolean z2 = (telephonyManager.getPhoneType() == 1 && telephonyManager.getSimState() == 1) ? false : true;
            if (z2 && packageManager.hasSystemFeature("android.hardware.telephony")) {
                z = true;
            }
        }
        return z;
    }

    /**
     * True when an app on the device can dial a phone number.
     */
    public final boolean isCallEnabled() {
        // A null context yields false without querying the package manager.
        return this.context != null && new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:"))
                .resolveActivity(this.context.getPackageManager()) != null;
    }

    public final boolean isNetworkConnected() {
        boolean z = false;
        if (this.context != null) {
            // A null active network counts as disconnected, and so does a network that exists but
            // is not connected.
            NetworkInfo activeNetworkInfo = getConnectivityManager().getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                z = true;
            }
        }
        return z;
    }

    public final ConnectivityManager getConnectivityManager() {
        // Requires a non-null context; isNetworkConnected checks this before calling.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    public final String getAppName() {
        return this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()).toString();
    }

    @Override
    public final String getAppVersion() {
        if (this.context != null) {
            try {
                // Null results from a missing context or from a package name the package manager
                // cannot find.
                return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return null;
    }

    @Override
    public final String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    @Override
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public final String getProduct() {
        return Build.PRODUCT;
    }

    @Override
    public final String getModel() {
        return Build.MODEL;
    }

    @Override
    public final String getDeviceId() {
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // If android_id is empty, a new random UUID is generated on each call, so the value then
        // differs between calls.
        return TextUtils.isEmpty(string) ? UUID.randomUUID().toString() : string;
    }

    @Override
    public final String getNetworkOperatorName() {
        String str = null;
        if (this.context != null) {
            // Uses the application context. Returns null when the context or the telephony service
            // is unavailable.
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getApplicationContext().getSystemService("phone");
            if (telephonyManager != null) {
                str = telephonyManager.getNetworkOperatorName();
            }
        }
        return str;
    }
}
