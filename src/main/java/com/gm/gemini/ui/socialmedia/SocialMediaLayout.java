/*
 * Custom view that inflates the social media layout, builds a dependency component and injects its
 * presenter and router, then asks the presenter to populate links. The presenter calls back into
 * this view through the SocialMediaView methods. launchApp reveals a platform button and wires its
 * click. On click the view prefers the platform's native app URL, opened with a VIEW intent, and
 * otherwise falls back to the web URL, which is shown through the router's in-app screen.
 */
package com.gm.gemini.ui.socialmedia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.ContextModule;
import unnamed.VersionProvider;
import unnamed.DeprecatedHolder;
import unnamed.UrlUtils;
import unnamed.AnalyticsApplication;
import unnamed.AppResources;
import unnamed.SocialMediaComponent;
import unnamed.PresenterModule;
import unnamed.SocialMediaPresenter;
import unnamed.BuildConfiguration;
import unnamed.Navigator;
import unnamed.NavigatorHolder;
import unnamed.NavigatorProvider;

public class SocialMediaLayout extends RelativeLayout implements SocialMediaPresenter.SocialMediaView {
    public SocialMediaPresenter presenter;
    public Navigator router;

    /**
     * Each platform ties together three things: the button view id, the label string used as the
     * web screen header, and the package name that isAppInstalled looks up.
     */
    public enum SocialMediaPlatform {
        FACEBOOK(AppResources.id.facebookButton, AppResources.string.social_media_label_facebook, "com.facebook.katana"),
        TWITTER(AppResources.id.twitterButton, AppResources.string.social_media_label_twitter, "com.twitter.android"),
        INSTAGRAM(AppResources.id.instagramButton, AppResources.string.social_media_label_instagram, "com.instagram.android"),
        YOUTUBE(AppResources.id.youtubeButton, AppResources.string.social_media_label_youtube, "com.google.android.youtube");
        
        int buttonId;
        int labelResId;
        String packageName;

        private SocialMediaPlatform(int id, int label, String aPackageName) {
            this.buttonId = id;
            this.labelResId = label;
            this.packageName = aPackageName;
        }
    }

    public SocialMediaLayout(Context context) {
        this(context, null);
    }

    public SocialMediaLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(AppResources.layout.social_media_layout, this);
        // The application context must implement BuildConfiguration, AnalyticsApplication and
        // VersionProvider, and the context itself must implement NavigatorProvider; otherwise
        // these casts throw ClassCastException.
        BuildConfiguration buildConfiguration = (BuildConfiguration) context.getApplicationContext();
        AnalyticsApplication analyticsApplication = (AnalyticsApplication) context.getApplicationContext();
        VersionProvider versionProvider = (VersionProvider) context.getApplicationContext();
        NavigatorProvider navigatorProvider = (NavigatorProvider) context;
        SocialMediaComponent.Builder builder = SocialMediaComponent.builder();
        builder.contextModule = new ContextModule(context);
        builder.deprecatedHolder = new DeprecatedHolder(versionProvider);
        builder.routerModule = new NavigatorHolder(navigatorProvider);
        builder.presenterModule = new PresenterModule(this, analyticsApplication, buildConfiguration);
        // Every module is required before the component can be created
        if (builder.presenterModule == null) {
            throw new IllegalStateException("socialMediaLayoutModule must be set");
        }
        if (builder.contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        if (builder.deprecatedHolder == null) {
            throw new IllegalStateException("versionProviderModule must be set");
        }
        if (builder.routerModule == null) {
            throw new IllegalStateException("routerModule must be set");
        }
        // Injection must run before the next line, which calls through the presenter field;
        // nothing else in this class assigns that field.
        new SocialMediaComponent(builder, (byte) 0).inject(this);
        this.presenter.populateLinks();
    }

    @Override
    public final boolean isAppInstalled(SocialMediaPlatform socialMediaPlatform) {
        // A package that is not installed throws NameNotFoundException and counts as false; an
        // installed app reports its enabled flag, so a disabled app is also treated as absent.
        PackageManager packageManager = getContext().getPackageManager();
        try {
            return packageManager.getApplicationInfo(socialMediaPlatform.packageName, 1).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void launchApp(final SocialMediaPlatform platform) {
        // Despite its name, this does not start anything: it makes the platform's button visible
        // and attaches the handler that decides what to open when the button is tapped.
        ImageView button = (ImageView) findViewById(platform.buttonId);
        button.setVisibility(0);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                SocialMediaPresenter presenter = SocialMediaLayout.this.presenter;
                SocialMediaPlatform selected = platform;
                // A platform with no link entry makes the click do nothing.
                SocialMediaPresenter.LinkEntry link = presenter.links.get(selected);
                if (link != null) {
                    boolean z;
                    // The native route is chosen only when appUrl is non-empty and the app is
                    // installed. For example, if appUrl is empty, or the app is missing, the click
                    // goes to launchUrl with the web url instead.
                    if (!UrlUtils.isNullOrEmpty(link.appUrl) && presenter.view.isAppInstalled(selected)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        presenter.view.openUrl(link.appUrl);
                    } else {
                        presenter.view.launchUrl(selected, link.url);
                    }
                }
            }
        });
    }

    @Override
    public final void launchUrl(SocialMediaPlatform socialMediaPlatform, String url) {
        Bundle bundle = new Bundle();
        // The destination screen reads the page address under "uriToLoad" and a localized title
        // under "headerTitle", both passed through the router to the "socialmedia/show" route.
        bundle.putString("uriToLoad", url);
        bundle.putString("headerTitle", getResources().getString(socialMediaPlatform.labelResId));
        this.router.navigateTo("socialmedia/show", bundle);
    }

    @Override
    public final void openUrl(String socialMediaUrl) {
        Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(socialMediaUrl));
        // Starting the activity only when some activity resolves the intent avoids
        // ActivityNotFoundException; otherwise the tap is silently ignored.
        if (webIntent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(webIntent);
        }
    }
}
