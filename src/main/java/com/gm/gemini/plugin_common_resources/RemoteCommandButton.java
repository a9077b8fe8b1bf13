package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import unnamed.ButtonAnimation;
import unnamed.R;

/**
 * A key fob button that sends one remote command. It greys out while its command (or its
 * counterpart) is pending and flashes green or red when the command succeeded or failed.
 */
public class RemoteCommandButton extends WordImageButton {

    public RemoteCommandButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(int iconRes) {
        setImageResource(iconRes);
    }

    public void showPending() {
        setEnabled(false);
        setColorFilter(color(R.color.key_fob_pending), PorterDuff.Mode.SRC_ATOP);
    }

    public void showCancelling() {
        showPending();
    }

    public void showCompleted() {
        reset();
    }

    public void reset() {
        clearColorFilter();
        setEnabled(true);
    }

    public ButtonAnimation playSuccess(int from) {
        return play(R.color.key_fob_success, from);
    }

    public ButtonAnimation playFailure(int from) {
        return play(R.color.key_fob_failure, from);
    }

    private ButtonAnimation play(int colorRes, int from) {
        ButtonAnimation animation = new ButtonAnimation();
        animation.play(this, color(R.color.key_fob_pending), color(colorRes), from);
        return animation;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
