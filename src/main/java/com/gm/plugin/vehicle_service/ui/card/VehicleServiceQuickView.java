package com.gm.plugin.vehicle_service.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.QuickViewHolder;
import unnamed.VehicleServiceDashboardCard;

/**
 * The quick view under the vehicle-service card. The card keeps it closed (dragging is off), so
 * it holds no content of its own; it only takes its holder from the card's component.
 */
public class VehicleServiceQuickView extends RelativeLayout {
    public QuickViewHolder holder;

    public VehicleServiceQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        VehicleServiceDashboardCard.component.inject(this);
    }
}
