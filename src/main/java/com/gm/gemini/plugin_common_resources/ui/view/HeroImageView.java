/*
 * Each constructor passes down to the three-argument one, which sets CENTER_CROP. The picture
 * fills the view, keeps its proportions and is cut off where it overflows.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The large picture at the top of the dashboard.
 */
public class HeroImageView extends ImageView {
    public HeroImageView(Context context) {
        this(context, null);
    }

    public HeroImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeroImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This is set after super, so it overrides any scaleType given in the layout.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
