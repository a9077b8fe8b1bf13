package com.gm.plugin.nav.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.NavR;

/**
 * The connectors of a charging station: a loading view until they are known, then one row per
 * connector in connectorsContainer.
 */
public class AvailableConnectionsLayout extends LinearLayout {
    public final View loadingView;
    public final LinearLayout connectorsContainer;

    public AvailableConnectionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(NavR.layout.available_connections_layout, this);
        loadingView = findViewById(NavR.id.connections_loading);
        connectorsContainer = (LinearLayout) findViewById(NavR.id.connectors_container);
    }
}
