package com.gm.plugin.wifi.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.LabeledLinearGauge;

import unnamed.DataUsagePresenter;
import unnamed.InfoBlockButtonClickListener;
import unnamed.R;
import unnamed.WifiDashboardCardPlugin;

/**
 * The data usage block: the data plan's name, a gauge of the data left with the plan's renewal or
 * end date, and buttons to manage the plan on the web or to call. A plan managed by a corporate
 * account shows a note instead of the gauge.
 */
public class DataUsageInfoBlock extends InfoBlock implements DataUsagePresenter.View2, InfoBlockButtonClickListener {
    public DataUsagePresenter presenter;
    private final InfoBlockTwoLineHeader header;
    private final LabeledLinearGauge gauge;
    private final TextView hotspotDescription;
    private final VerticalInfoBlockButtons buttons;

    public DataUsageInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.data_usage_info_block, this);
        header = (InfoBlockTwoLineHeader) findViewById(R.id.data_usage_header);
        gauge = (LabeledLinearGauge) findViewById(R.id.data_usage_gauge);
        hotspotDescription = (TextView) findViewById(R.id.data_usage_hotspot_description);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.data_usage_buttons);
        WifiDashboardCardPlugin.injector.injectDataUsageInfoBlock(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.refreshView();
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
    }

    /**
     * Online, the plan page goes through single sign-on with the presenter as listener; offline,
     * it opens as is.
     */
    @Override
    public void showVisitOnstarLink(String url) {
        if (presenter.connectivityHelper.isConnected()) {
            presenter.sessionStore.ssoLogin(url, presenter);
        } else {
            presenter.onAction(url);
        }
    }

    @Override
    public void setButtons(int[] buttonLabelIds) {
        buttons.setButtons(this, buttonLabelIds);
    }

    @Override
    public void setGaugeVisibility(int visibility) {
        gauge.setVisibility(visibility);
    }

    @Override
    public void setHeaderName(String headerName) {
        header.setHeaderBottomText(headerName);
    }

    @Override
    public void setHotSpotDescriptionVisibility(int visibility) {
        hotspotDescription.setVisibility(visibility);
    }

    /**
     * A negative amount means the quantities are unknown, and the gauge shows empty.
     */
    @Override
    public void setLinearGaugeFillPercent(float amount) {
        gauge.setFillPercent(amount, amount < 0);
    }

    @Override
    public void setLinearGaugeLeftText(String leftText) {
        gauge.setLeftText(leftText);
    }

    @Override
    public void setLinearGaugeRightText(String rightText) {
        gauge.setRightText(rightText);
    }

    @Override
    public void hideContent() {
        setVisibility(View.GONE);
    }

    /**
     * Without a country config, the buttons do nothing.
     */
    @Override
    public void infoBlockButtonClicked(int labelResId) {
        if (presenter.countryConfig == null) {
            return;
        }
        if (labelResId == DataUsagePresenter.visitOnstarLabelResId) {
            showVisitOnstarLink(presenter.wifiConfig.buildPurchaseUrl("data-plan", "manage_data").toString());
        } else if (labelResId == DataUsagePresenter.onstarCallTitleResId) {
            presenter.navigator.startPhoneCall(presenter.countryConfig.wifi_purchase_phone);
        } else if (labelResId == DataUsagePresenter.attCallTitleResId) {
            presenter.navigator.startPhoneCall(presenter.countryConfig.att_purchase_phone);
        }
    }
}
