/*
 * Runs when the media player is prepared. It shows a new VideoMediaController bound to the video
 * view and layout, sets the progress bar's visibility, then starts playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final ProgressBar val$c;
	final VideoView val$a;
	final FrameLayout val$b;

	public VideoPreparedListener(VideoView videoView, FrameLayout layout,
			ProgressBar progressBar) {
		super();
		this.val$a = videoView;
		this.val$b = layout;
		this.val$c = progressBar;
	}

	@Override
	public final void onPrepared(MediaPlayer player) {
		(new VideoMediaController(this.val$a, this.val$b)).show();
		this.val$c.setVisibility(8);
		// Playback starts only after the controller is shown and the progress bar updated.
		this.val$a.start();
	}
}
