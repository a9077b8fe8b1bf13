/*
 * Copies the charge mode label and the priority flag from the injected ChargeSettingsPresenter
 * into the header and a text line, and redraws on every presenter change while attached to a
 * window. Its one Edit button is added through VerticalInfoBlockButtons with this block as the
 * click listener, and a tap asks the presenter to open the charge settings.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

import unnamed.ChargeSettingsPresenter;
import unnamed.InfoBlockButtonClickListener;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * Shows the vehicle's charge mode and whether priority charging is on, with a button to edit them.
 */
public class ChargeSettingsInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener, InfoBlockButtonClickListener {
    public ChargeSettingsPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;
    private final TextView priorityCharge;

    public ChargeSettingsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.charge_settings_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.charge_settings_header);
        priorityCharge = (TextView) findViewById(R.id.charge_settings_priority);
        VerticalInfoBlockButtons buttons = (VerticalInfoBlockButtons) findViewById(R.id.charge_settings_buttons);
        // One label is passed, so exactly one button is created.
        buttons.addButtons(this, new int[]{R.string.vehicle_status_button_label_edit});
        VehicleStatusCardPlugin.component.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.addListener(this);
        // Calling the listener once on attach fills the header and the text line, which otherwise
        // keep their layout defaults until the first change.
        onChargeSettingsChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeListener(this);
    }

    @Override
    public void onChargeSettingsChanged() {
        headerView.setHeaderBottomTextRes(ChargeSettingsPresenter.chargeModeLabel(presenter.getChargeMode()));
        // The line always shows one of the two strings and is never hidden.
        priorityCharge.setText(presenter.isPriorityCharge() ? R.string.vehicle_status_label_priority_charging_on : R.string.vehicle_status_label_priority_charging_off);
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        // resId is ignored because this block has only the one button.
        presenter.openChargeSettings();
    }
}
