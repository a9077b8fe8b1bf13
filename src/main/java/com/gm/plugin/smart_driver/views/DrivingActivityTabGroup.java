/*
 * A centered horizontal pair of checkable tabs, day and week, used to switch the driving activity
 * view. A click on a tab that is not checked moves the check to it and notifies the ViewListener:
 * onShow for day, onHide for week. The constructor injects CallbackHolder2, registers itself with
 * it and calls it back at once, which checks the week tab as the starting state.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import unnamed.CallbackHolder2;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;
import unnamed.ViewListener;

public class DrivingActivityTabGroup extends LinearLayout implements View.OnClickListener, CallbackHolder2.Listener {
    public CallbackHolder2 callbackHolder;
    private ViewListener listener;
    private CheckedTextView dayTab;
    private CheckedTextView weekTab;

    public DrivingActivityTabGroup(Context context) {
        this(context, null);
    }

    public DrivingActivityTabGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrivingActivityTabGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(SmartDriverResources.layout.driving_activity_radio_button, this);
        // Orientation 0 is HORIZONTAL, and gravity 17 is Gravity.CENTER.
        setOrientation(0);
        setGravity(17);
        this.dayTab = (CheckedTextView) rootView.findViewById(SmartDriverResources.id.dayTabButton);
        this.weekTab = (CheckedTextView) rootView.findViewById(SmartDriverResources.id.weekTabButton);
        this.dayTab.setOnClickListener(this);
        this.weekTab.setOnClickListener(this);
        SmartDriverPlugin.component.inject(this);
        CallbackHolder2 callbackHolder = this.callbackHolder;
        callbackHolder.listener = this;
        // Called right away, so the week tab is checked as soon as the view is built.
        callbackHolder.listener.onCallback();
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already checked does nothing, so the listener fires only when
        // the selection actually changes. A listener must be set through
        // setDrivingActivityTabGroupCallback before that first change.
        if (v.getId() == SmartDriverResources.id.dayTabButton && !this.dayTab.isChecked()) {
            this.dayTab.setChecked(true);
            this.weekTab.setChecked(false);
            this.listener.onShow();
        } else if (v.getId() == SmartDriverResources.id.weekTabButton && !this.weekTab.isChecked()) {
            this.dayTab.setChecked(false);
            this.weekTab.setChecked(true);
            this.listener.onHide();
        }
    }

    @Override
    public final void onCallback() {
        this.weekTab.setChecked(true);
    }

    public void setDrivingActivityTabGroupCallback(ViewListener viewListener) {
        this.listener = viewListener;
    }
}
