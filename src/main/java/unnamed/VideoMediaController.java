/*
 * A media controller that stays on screen while attached. It moves itself from the parent it gets
 * when anchored into the given layout. It ignores hide calls and hides only when detached from the
 * window.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public final class VideoMediaController extends MediaController {
    public VideoMediaController(VideoView videoView, final FrameLayout layout) {
        super(videoView.getContext());
        videoView.setMediaController(this);
        setAnchorView(videoView);
        ((ViewGroup)getParent()).removeView(this);
        layout.addView(this);
    }

    @Override
    public final void hide() {
        // Do nothing.
    }

    @Override
    public final void show() {
        // A timeout of 0 keeps the controller shown with no auto-hide, and this class's hide never
        // removes it.
        super.show(0); // Controller is always shown
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Calls the real hide through super, because this class's own hide does nothing.
        super.hide();
        super.onDetachedFromWindow();
    }
}
