package com.gm.plugin.wifi.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.InfoBlockButtonClickListener;
import unnamed.R;
import unnamed.UriLoadFragment;
import unnamed.WifiDashboardCardPlugin;
import unnamed.WifiInfoPresenter;

/**
 * The block for a hotspot whose data plan comes from the wireless carrier rather than OnStar:
 * it says so and, in North America, offers the carrier's plan page and a call to the carrier. It
 * is hidden while the vehicle's OnStar data plan is in force, whose usage the data usage block
 * shows.
 */
public class BlueLabelWifiInfoBlock extends InfoBlock implements WifiInfoPresenter.View2, InfoBlockButtonClickListener {
    public WifiInfoPresenter presenter;
    private final TextView textView;
    private final VerticalInfoBlockButtons buttons;

    public BlueLabelWifiInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.blue_label_wifi_info_block, this);
        textView = (TextView) findViewById(R.id.blue_label_wifi_text);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.blue_label_wifi_buttons);
        WifiDashboardCardPlugin.injector.injectBlueLabelInfoBlock(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter.featureStatus.isSatisfied()) {
            presenter.view.hide();
        } else {
            presenter.view.showText(getResources().getString(R.string.wifi_label_carrier_data_plan));
            if (presenter.regionHelper.isRegion(Region.NA)) {
                presenter.view.showButtons(WifiInfoPresenter.visitAttLabelResId, WifiInfoPresenter.attCallTitleResId);
            }
        }
    }

    @Override
    public void showButtons(int... buttonLabelIds) {
        buttons.setButtons(this, buttonLabelIds);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void showText(String text) {
        textView.setText(text);
    }

    /**
     * Without a country config, the buttons do nothing.
     */
    @Override
    public void infoBlockButtonClicked(int labelResId) {
        if (presenter.countryConfig == null) {
            return;
        }
        if (labelResId == WifiInfoPresenter.visitAttLabelResId) {
            presenter.analytics.navigateTo("wifi/showVisitAtt", UriLoadFragment.newArguments(presenter.countryConfig.att_purchase_url,
                    getResources().getString(WifiInfoPresenter.visitAttLabelResId)));
        } else if (labelResId == WifiInfoPresenter.attCallTitleResId) {
            presenter.navigator.startPhoneCall(presenter.countryConfig.att_purchase_phone);
        }
    }
}
