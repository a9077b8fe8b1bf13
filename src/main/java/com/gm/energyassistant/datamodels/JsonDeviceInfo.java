/*
 * Describes the running device and browser as one JSON object, built by hand from the
 * constructor's values plus the live Android API level. The two nested enums supply both the JSON
 * key and the lower-case text written for the browser and build type.
 */
package com.gm.energyassistant.datamodels;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDeviceInfo extends Jsonable {
    private final BrowserType browserType;
    private final String      browserVersion;
    private final BuildType   buildType;
    private final String      deviceType;
    private final String      deviceVersion;
    private final static String OPERATING_SYSTEM = "android";
    private       boolean       isProduction;
    private       boolean       isOnline;

    /**
     * Stores the values unchanged; browserType and buildType must be non-null, because toJson
     * reads a field from each of them.
     */
    public JsonDeviceInfo(
            BrowserType browserType, String browserVersion, BuildType buildType, String deviceType,
            String deviceVersion, boolean isProduction, boolean isOnline) {
        this.browserType = browserType;
        this.browserVersion = browserVersion;
        this.buildType = buildType;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.isProduction = isProduction;
        this.isOnline = isOnline;
    }

    /**
     * Overrides the inherited serializer with a fixed set of keys; the operating system is always
     * the text android, and its version is the API level as a string, so API level 28 becomes
     * "28". If a put throws JSONException, the keys added before it are still returned.
     */
    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(BrowserType.KEY, browserType.browserType);
            json.put("browserVersion", browserVersion);
            json.put(BuildType.KEY, buildType.buildType);
            json.put("deviceType", deviceType);
            json.put("deviceVersion", deviceVersion);
            json.put("operatingSystem", "android");
            json.put("operatingSystemVersion", String.valueOf(Build.VERSION.SDK_INT));
            json.put("isProduction", isProduction);
            json.put("isOnline", isOnline);
        } catch (JSONException ignore) {
        }
        return json.toString();
    }

    /**
     * Browser types
     */
    public static enum BrowserType {
        SAFARI("safari"), CHROME("chrome"), ANDROID("android"), FIREFOX(
                "firefox");

        private static final String KEY = "browserType";
        private final        String browserType;

        BrowserType(String browserType) {
            this.browserType = browserType;
        }
    }

    /**
     * Build type: omnibus, mobile, emulator or developer
     */
    public static enum BuildType {
        OMNIBUS("omnibus"), MOBILE("mobile"), EMULATOR("emulator"), DEVELOPER(
                "developer");
        private final String buildType;
        private static final String KEY = "buildType";

        BuildType(String buildType) {
            this.buildType = buildType;
        }
    }
}
