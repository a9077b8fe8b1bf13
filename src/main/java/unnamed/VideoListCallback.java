/*
 * Receives the three outcomes of a video list request: loaded videos, no videos found, or failure.
 */
package unnamed;

import com.gm.plugin.howtovideos.sdk.model.VideoData;

import java.util.List;

public interface VideoListCallback {
    void onVideosLoaded(List<VideoData> videos);

    void onNoVideosFound();

    void onLoadFailed();
}
