package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.R;

/**
 * Base of the blocks that make up the full-screen pages: a vertical panel styled by the theme's
 * infoblock attribute. Subclasses inflate their content into it.
 */
public class InfoBlock extends LinearLayout {
    public InfoBlock(Context context) {
        this(context, null);
    }

    public InfoBlock(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.infoblock);
    }

    public InfoBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }
}
