/*
 * A dashboard quick view that inflates its own layout as children and, once inflation finishes,
 * gets its presenter from the plugin component and shows the presenter's message.
 */
package com.gm.plugin.atyourservice.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

/**
 * The quick view under the At Your Service dashboard card: what the service offers.
 */
public class AtYourServiceQuickView extends RelativeLayout {
    AtYourServiceQuickViewPresenter presenter;

    public AtYourServiceQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.atyourservice_quick_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The presenter field is null until this injection, so it must come before the message is
        // read.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        ((TextView) findViewById(R.id.ays_quick_view_message)).setText(presenter.getMessageResId());
    }
}
