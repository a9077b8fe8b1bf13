/*
 * A quick view that inflates its layout, injects a presenter and registers itself as that
 * presenter's listener. On attach and on each state change, it turns off dragging in its parent
 * when that parent is a QuickViewContainerLayout.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import unnamed.EnrollmentRefreshPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class SmartDriverQuickView extends RelativeLayout implements EnrollmentRefreshPresenter.Listener {

    public EnrollmentRefreshPresenter presenter;

    public SmartDriverQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(SmartDriverResources.layout.smart_driver_quick_view, this);
        SmartDriverPlugin.component.inject(this);
        presenter.listener = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onStateChanged();
    }

    @Override
    public final void onStateChanged() {
        // Also runs on attach, when the parent is known; any other kind of parent is left
        // untouched.
        if (getParent() instanceof QuickViewContainerLayout) {
            ((QuickViewContainerLayout) getParent()).setDragEnabled(false);
        }
    }
}
