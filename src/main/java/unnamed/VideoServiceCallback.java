/*
 * Turns a Retrofit Brightcove response into exactly one of the three VideoListCallback outcomes.
 */
package unnamed;

import com.gm.plugin.howtovideos.sdk.model.BrightcoveResponse;

import java.util.Arrays;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class VideoServiceCallback implements Callback<BrightcoveResponse> {
    final BrightcoveClient client;
    final VideoListCallback callback;

    public VideoServiceCallback(BrightcoveClient client, VideoListCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void success(BrightcoveResponse brightcoveResponse, Response response) {
        // A null body counts as failure. A body with zero items calls onNoVideosFound, and a body
        // with items passes them on as a fixed-size list backed by the array.
        if (brightcoveResponse != null) {
            if (brightcoveResponse.items.length > 0) {
                callback.onVideosLoaded(Arrays.asList(brightcoveResponse.items));
            } else {
                callback.onNoVideosFound();
            }
        } else {
            callback.onLoadFailed();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Network and HTTP errors reach the same onLoadFailed as a null body.
        callback.onLoadFailed();
    }
}
