package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import unnamed.InfoBlockButtonClickListener;
import unnamed.R;
import unnamed.UriLoadFragment;
import unnamed.VehicleComponent;
import unnamed.VehicleStatusCardPlugin;

/**
 * Shown on the vehicle status screen in place of the diagnostics when the vehicle is not entitled
 * to them: it tells what an OnStar plan adds and opens the plans page of the account's country.
 */
public class DiagnosticUpsellInfoBlock extends InfoBlock implements InfoBlockButtonClickListener {

    public DiagnosticUpsellInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.diagnostic_upsell_info_block, this);
        VerticalInfoBlockButtons buttons = (VerticalInfoBlockButtons) findViewById(R.id.diagnostic_upsell_buttons);
        buttons.addButtons(this, new int[]{R.string.vehicle_status_button_label_view_plans});
    }

    /**
     * Without a country configuration there is no plans page, and the tap does nothing.
     */
    @Override
    public void infoBlockButtonClicked(int resId) {
        VehicleComponent component = VehicleStatusCardPlugin.component;
        CountryConfigUtil.Config config = component.getCountryConfigUtil().getVehicleConfig();
        if (config != null) {
            component.getRouter().navigateTo("vehiclestatus/showUpsellOnStarPlans",
                    UriLoadFragment.newArguments(config.explore_serviceplans_url, getContext().getString(R.string.vehicle_status_button_label_view_plans)));
        }
    }
}
