package com.gm.plugin.vehicle_status.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.R;

/**
 * A translucent grey cover laid over an info block while its values are being refreshed; it
 * takes the taps meant for the block under it.
 */
public class GrayOverlayView extends View {

    public GrayOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.gray_overlay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
