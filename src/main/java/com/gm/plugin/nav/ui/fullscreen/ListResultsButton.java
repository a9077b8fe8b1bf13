package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.NavR;

/**
 * The button that opens and closes the list of search results; reset shows it as the button that
 * opens the list.
 */
public class ListResultsButton extends Button {
    public ListResultsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setText(NavR.string.button_label_list_results);
        setIcon(NavR.drawable.list_results_up);
    }

    public void setIcon(int drawableResId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
    }
}
