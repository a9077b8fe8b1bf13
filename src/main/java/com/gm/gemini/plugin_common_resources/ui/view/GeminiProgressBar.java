/*
 * Each constructor passes to the next. The two-argument one supplies progressBarStyleHorizontal as
 * the default style, so a bar with no style of its own is drawn horizontal, not as a spinner.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Thin horizontal bar that shows how far a page has loaded.
 */
public class GeminiProgressBar extends ProgressBar {
    public GeminiProgressBar(Context context) {
        this(context, null);
    }

    public GeminiProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public GeminiProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
