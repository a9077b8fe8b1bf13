/*
 * A compound view that shows one status step as an icon above a text label. Each constructor
 * chains into the three-argument one, which inflates the layout and looks up both child views. The
 * setters only change those children, so they work as soon as construction is done.
 */
package com.gm.plugin.servicevisit.ui.fullscreen.statusTracker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppResources2;
import unnamed.ResourceCompat;

public class ServiceVisitStatusIcon extends LinearLayout {
    private ImageView iconView;
    private TextView statusText;

    public ServiceVisitStatusIcon(Context context) {
        this(context, null);
    }

    public ServiceVisitStatusIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceVisitStatusIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(AppResources2.layout.status_icon, this);
        this.iconView = (ImageView) findViewById(AppResources2.id.icon);
        this.statusText = (TextView) findViewById(AppResources2.id.text);
    }

    public void setIconImage(int drawableRes) {
        this.iconView.setImageResource(drawableRes);
    }

    public void setStatusText(int textRes) {
        this.statusText.setText(getContext().getString(textRes));
    }

    /**
     * Tints the icon's background drawable with iconColor using SRC_IN, which keeps the drawable's
     * shape but replaces its color. The image itself is always tinted white, and the label takes
     * textColor. The icon view must have a background drawable here.
     */
    public final void setColors(int iconColor, int textColor) {
        this.iconView.getBackground().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        this.iconView.setColorFilter(ResourceCompat.getColor(getContext(), AppResources2.color.white));
        this.statusText.setTextColor(textColor);
    }
}
