/*
 * A ScrollView subclass whose constructors all lead to the three-argument one, so views built in
 * code or from a layout get the same default style.
 */
package com.gm.gemini.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The dashboard's scrolling container.
 */
public class DisableableScrollView extends ScrollView {
    public DisableableScrollView(Context context) {
        this(context, null);
    }

    public DisableableScrollView(Context context, AttributeSet attrs) {
        // Passing the platform scrollViewStyle attribute keeps a plain ScrollView's themed look
        // when no style is given.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public DisableableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
