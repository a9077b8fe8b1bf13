package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs under an info block's header; one of them is selected, and a tap on another one
 * selects it and tells the listener.
 */
public class InfoBlockTabs extends LinearLayout {
    private OnTabSelectedListener listener;
    private int selected;

    /**
     * Told which tab was selected, counting from 0.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public InfoBlockTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows one tab per label, in order, keeping the selected one when it still exists.
     */
    public void setTabLabels(int... labelRes) {
        removeAllViews();
        if (selected >= labelRes.length) {
            selected = 0;
        }
        for (int i = 0; i < labelRes.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(labelRes[i]);
            tab.setPadding(24, 16, 24, 16);
            tab.setEnabled(isEnabled());
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    private void select(int index) {
        if (index != selected) {
            selected = index;
            showSelected();
            if (listener != null) {
                listener.onTabSelected(index);
            }
        }
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
            getChildAt(i).setAlpha(i == selected ? 1f : 0.5f);
        }
    }
}
