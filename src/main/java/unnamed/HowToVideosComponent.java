/*
 * Injection entry points for the dashboard plugin card, the full-screen video player activity and
 * the video list fragment.
 */
package unnamed;

import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;

public interface HowToVideosComponent {
    void injectPlugin(HowToVideosPlugin plugin);

    void injectActivity(VideoPlayerActivity activity);

    void injectFragment(HowToVideosFragment fragment);
}
