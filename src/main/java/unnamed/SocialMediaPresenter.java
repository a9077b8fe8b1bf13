/*
 * Keeps one link entry per social media platform, built from the vehicle config, and tells its
 * view to launch the app for each platform that has a web url. The config is read once in the
 * constructor, so later changes to the config are not seen.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.ui.socialmedia.SocialMediaLayout;

import java.util.HashMap;

public final class SocialMediaPresenter
{

    public SocialMediaPresenter(SocialMediaView socialmediaview, CountryConfigUtil countryconfigutil)
    {
        links = new HashMap<>();
        view = socialmediaview;
        // A null config is accepted here; populateLinks then adds no entries.
        config = countryconfigutil.getVehicleConfig();
    }

    public final void populateLinks()
    {
        if (config != null)
        {
            // Each entry pairs the web url with the app url; a repeated call overwrites entries
            // instead of duplicating them.
            links.put(SocialMediaLayout.SocialMediaPlatform.FACEBOOK, new LinkEntry(config.facebook_http_url, config.facebook_android_app_url));
            links.put(SocialMediaLayout.SocialMediaPlatform.TWITTER, new LinkEntry(config.twitter_http_url, config.twitter_app_url));
            links.put(SocialMediaLayout.SocialMediaPlatform.INSTAGRAM, new LinkEntry(config.instagram_http_url, config.instagram_app_url));
            links.put(SocialMediaLayout.SocialMediaPlatform.YOUTUBE, new LinkEntry(config.youtube_http_url, config.youtube_app_url));
        }
        if (!links.isEmpty())
        {
            SocialMediaLayout.SocialMediaPlatform as[] = SocialMediaLayout.SocialMediaPlatform.values();
            int j = as.length;
            int i = 0;
            while (i < j) 
            {
                SocialMediaLayout.SocialMediaPlatform socialmediaplatform = as[i];
                LinkEntry linkentry = links.get(socialmediaplatform);
                // Platforms in the enum that have no entry get null from the map and are skipped,
                // as are entries whose web url UrlUtils reports as null or empty; launchApp is
                // called in enum declaration order.
                if (linkentry != null && !UrlUtils.isNullOrEmpty(linkentry.url))
                {
                    view.launchApp(socialmediaplatform);
                }
                i++;
            }
        }
    }

    public SocialMediaView view;
    public HashMap<SocialMediaLayout.SocialMediaPlatform, LinkEntry> links;
    private CountryConfigUtil.Config config;

    public final class LinkEntry
    {

        public String url;
        public String appUrl;

        public LinkEntry(String s, String s1)
        {
            super();
            url = s;
            appUrl = s1;
        }
    }


    public static interface SocialMediaView
    {

        public abstract void launchApp(SocialMediaLayout.SocialMediaPlatform socialmediaplatform);

        public abstract void launchUrl(SocialMediaLayout.SocialMediaPlatform socialmediaplatform, String s);

        public abstract void openUrl(String s);

        public abstract boolean isAppInstalled(SocialMediaLayout.SocialMediaPlatform socialmediaplatform);
    }

}
