/*
 * Plays a video whose address comes from the launching intent, themed for the current vehicle.
 * onCreate injects its fields first, because the theme they supply is set before super.onCreate.
 * It then asks the presenter whether playback can start; if not, it shows a network error dialog
 * whose button finishes the activity. Otherwise it hands the video view, controller frame and
 * progress bar to a prepared listener and sets the video address.
 */
package com.gm.plugin.howtovideos.ui.fullscreen;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import unnamed.Dialogs;
import unnamed.HowToVideosPlugin;
import unnamed.R;
import unnamed.RemoteCommandHandler;
import unnamed.ThemeResolver;
import unnamed.VideoPreparedListener;

/**
 * Plays one how-to video, given by its address in the intent, with media controls that stay
 * shown. Offline, it says so and closes.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_URL = "video_url";

    public ThemeResolver themeResolver;
    public RemoteCommandHandler presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HowToVideosPlugin.component.injectActivity(this);
        setTheme(themeResolver.getThemeForCurrentVehicle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        if (!presenter.canPlay()) {
            Dialogs.showNetworkErrorDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // Returning here leaves the video views untouched, so nothing is loaded while the
            // error dialog is shown.
            return;
        }
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        FrameLayout controllerLayout = (FrameLayout) findViewById(R.id.video_controller);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.video_progress);
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView, controllerLayout, progressBar));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_VIDEO_URL)));
    }
}
