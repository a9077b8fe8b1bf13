package com.gm.plugin.vehicle_status.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.R;
import unnamed.VehicleStatusConditions;
import unnamed.VehicleStatusPresenter;

/**
 * The vehicle status card on the dashboard: its detail line tells the most pressing alert, or the
 * range or fuel left, and its icon turns red for an alert. The presenter runs while the card is
 * attached.
 */
public class VehicleStatusDashboardCardView extends DashboardCardView implements VehicleStatusPresenter.CardView2 {
    private VehicleStatusPresenter presenter;
    private VehicleStatusConditions diagnosticStrategy;

    public VehicleStatusDashboardCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(VehicleStatusPresenter presenter) {
        this.presenter = presenter;
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Shows the card icon in the colours of the card style the theme attribute names.
     */
    @Override
    public void showIcon(int styleAttr) {
        setImage(R.drawable.card_status);
        TypedArray style = obtainCardIconStyle(styleAttr);
        setCardIconStyle(style);
        style.recycle();
    }

    @Override
    public void showIcons(int iconId, int backgroundColorId, int foregroundColorId) {
        setImage(iconId);
        ImageView icon = (ImageView) findViewById(R.id.card_icon);
        icon.getBackground().mutate().setTint(getResources().getColor(backgroundColorId));
        icon.setColorFilter(getResources().getColor(foregroundColorId));
    }

    /**
     * The conditions are built once, on first use, from this card's context.
     */
    @Override
    public VehicleStatusConditions getDiagnosticStrategy() {
        if (diagnosticStrategy == null) {
            diagnosticStrategy = new VehicleStatusConditions(getContext());
        }
        return diagnosticStrategy;
    }
}
