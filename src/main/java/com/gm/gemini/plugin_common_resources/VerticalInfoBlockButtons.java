package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ActionButtonBar;
import unnamed.InfoBlockButtonClickListener;
import unnamed.InfoBlockButtonListener;

/**
 * The usual info-block button bar: buttons stacked one per row, directly in this layout.
 */
public class VerticalInfoBlockButtons extends ActionButtonBar {
    public VerticalInfoBlockButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalInfoBlockButtons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LinearLayout getButtonLayout() {
        return this;
    }

    /** Adds buttons labelled by string resources; the listener gets the resource id. */
    public void addButtons(InfoBlockButtonClickListener listener, int... labelResIds) {
        addActionButtons(listener, labelResIds);
    }

    /** Adds buttons labelled by text; the listener gets the label. */
    public void addButton(InfoBlockButtonListener listener, String... labels) {
        addActionButtonsByLabel(listener, labels);
    }

    /** Same as addButton. */
    public void bind(InfoBlockButtonListener listener, String... labels) {
        addButton(listener, labels);
    }

    /** Replaces any buttons with these. */
    public void setButtons(InfoBlockButtonClickListener listener, int... labelResIds) {
        clearButtons();
        addButtons(listener, labelResIds);
    }

    /** Replaces any buttons with these. */
    public void setButtons(InfoBlockButtonListener listener, String... labels) {
        clearButtons();
        addButton(listener, labels);
    }
}
