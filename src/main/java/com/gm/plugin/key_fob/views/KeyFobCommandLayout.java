package com.gm.plugin.key_fob.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * One row of the key fob screen: the title of a command pair (such as lock and unlock), its two
 * buttons, and the status of its last command.
 */
public class KeyFobCommandLayout extends LinearLayout {
    private TextView titleView;
    private TextView statusView;

    public KeyFobCommandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.command_title);
        statusView = (TextView) findViewById(R.id.command_status);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setStatusText(String status) {
        statusView.setText(status);
    }
}
