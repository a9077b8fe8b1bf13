/*
 * Opens content outside the current screen: openApplication hands a URL to Android as a view
 * intent, while openWebView routes to the in-app web view screen with a bundle carrying the header
 * title and the URL to load. The context is passed to the IntentLauncher base and also kept here.
 */
package com.gm.plugin.atyourservice.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gm.plugin.atyourservice.R;

import unnamed.IntentLauncher;
import unnamed.Navigator;

public class AysAndroidSystemUtil extends IntentLauncher {
    private final Context context;
    private final Navigator router;

    public AysAndroidSystemUtil(Context cxt, Navigator router) {
        super(cxt);
        this.context = cxt;
        this.router = router;
    }

    public void openApplication(String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * The bundle keys headerTitle and uriToLoad are what the atyourservice/showWebView route
     * receives; the title is always the dashboard At Your Service label string.
     */
    public void openWebView(String url) {
        Bundle b = new Bundle();
        b.putString("headerTitle", this.context.getResources().getString(R.string.dashboard_label_ays));
        b.putString("uriToLoad", url);
        this.router.navigateTo("atyourservice/showWebView", b);
    }
}
