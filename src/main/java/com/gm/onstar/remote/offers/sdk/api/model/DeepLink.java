package com.gm.onstar.remote.offers.sdk.api.model;

import java.io.Serializable;

/**
 * A link an offer or place gives for a button: its text, where it leads (a plugin link, a phone
 * number, a web address or an app's address), the app package that opens it and the platform it
 * is meant for.
 */
public class DeepLink implements Serializable {
    public String link_text;
    public String link_uri;
    public String package_name;
    /** "android", "ios", or "all" (or empty) for every platform. */
    public String platform;

    public String getLinkUri() {
        return link_uri;
    }

    public String getPackageName() {
        return package_name;
    }

    public boolean isForAndroid() {
        return platform == null || platform.isEmpty() || "all".equalsIgnoreCase(platform) || "android".equalsIgnoreCase(platform);
    }
}
