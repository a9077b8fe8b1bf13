/*
 * Shows a list of VideoData in a RecyclerView. Each row is inflated from video_list_item, its
 * holder keeps the name and length views, and binding fills them and sets a click listener that
 * opens VideoPlayerActivity with the video's FLV URL. The list is used as given, so changes to it
 * show only after the adapter is notified.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.plugin.howtovideos.sdk.model.VideoData;
import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One row per video: its name and length. Tapping a row plays the video.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    private final List<VideoData> videos;

    public VideoListAdapter(List<VideoData> videos) {
        this.videos = videos;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        return new VideoViewHolder(row);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        final VideoData video = videos.get(position);
        holder.name.setText(video.getName());
        // The length is given in milliseconds, shown as minutes and seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(video.getLength());
        // Example: 125000 ms is 125 s, shown as "2:05". Locale.US keeps ASCII digits whatever the
        // device locale.
        holder.length.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // The listener is replaced on every bind, so a recycled row opens the video it now shows,
        // captured in the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                intent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, video.getFlvUrl());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static final class VideoViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView length;

        VideoViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind.
            name = (TextView) itemView.findViewById(R.id.video_name);
            length = (TextView) itemView.findViewById(R.id.video_length);
        }
    }
}
