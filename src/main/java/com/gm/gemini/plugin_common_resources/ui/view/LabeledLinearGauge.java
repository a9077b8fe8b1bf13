/*
 * The gauge is built entirely in code: a row of two texts above a horizontal progress bar with a
 * maximum of 100. setFillPercent maps a fraction onto that 0–100 scale, and
 * setLinearGaugeColorResource tints the fill.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A horizontal gauge with a text at each end above it: the fill shows a level between 0 and 1 in
 * a colour of its own; without data it shows empty.
 */
public class LabeledLinearGauge extends LinearLayout {
    private final TextView leftText;
    private final TextView rightText;
    private final ProgressBar gauge;

    public LabeledLinearGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout labels = new LinearLayout(context);
        leftText = new TextView(context);
        rightText = new TextView(context);
        // Zero width with weight 1 gives the left text all spare room, pushing the right text to
        // the far edge.
        labels.addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        labels.addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gauge = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        gauge.setMax(100);
        addView(gauge, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setFillPercent(float percent, boolean noData) {
        // The fraction is clamped to 0..1 before scaling. For example, 0.456 gives round(45.6) =
        // 46, 1.3 gives 100 and -0.2 gives 0. When noData is set, the fill is 0 whatever the
        // fraction.
        gauge.setProgress(noData ? 0 : Math.round(Math.max(0f, Math.min(1f, percent)) * 100f));
    }

    public void setLinearGaugeColorResource(int colorRes) {
        // The tint applies only to the progress layer. The colour is resolved through
        // Resources.getColor, which does not use the theme.
        gauge.setProgressTintList(ColorStateList.valueOf(getResources().getColor(colorRes)));
    }
}
