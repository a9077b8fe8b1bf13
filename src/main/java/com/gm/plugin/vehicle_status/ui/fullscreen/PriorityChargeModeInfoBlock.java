/*
 * Joins two injected presenters. ChargeSettingsPresenter holds the priority flag and the charge
 * mode, while PriorityChargePresenter drives this block's header text, icon colours and switch
 * through the PriorityChargeView callbacks. A flip of the switch writes the flag to the settings.
 * Each settings change, and each attach, passes the charge mode to PriorityChargePresenter and
 * brings the switch back in line with the flag. The block listens to the settings only while
 * attached.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.ChargeSettingsPresenter;
import unnamed.PriorityChargePresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * The priority charging switch of the charge settings screen: shown for the departure-based and
 * rate-based charge modes, and usable while the vehicle takes the command and no diagnostics are
 * being refreshed.
 */
public class PriorityChargeModeInfoBlock extends InfoBlock implements PriorityChargePresenter.PriorityChargeView, ChargeSettingsPresenter.Listener {
    public PriorityChargePresenter presenter;
    public ChargeSettingsPresenter settings;
    private final InfoBlockTwoLineHeader headerView;
    private final Switch prioritySwitch;

    public PriorityChargeModeInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.priority_charge_mode_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.priority_charge_header);
        prioritySwitch = (Switch) findViewById(R.id.priority_charge_switch);
        VehicleStatusCardPlugin.component.inject(this);
        // The presenter gets this view right after injection, so it holds the view from
        // construction on, not only while attached; detach does not clear it.
        presenter.view = this;
        prioritySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Writes only a real difference, so when the switch is set from the settings the
                // same value is not written back.
                if (isChecked != settings.isPriorityCharge()) {
                    settings.setPriorityCharge(isChecked);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        settings.addListener(this);
        // Text and switch are refreshed before the settings pass below, so onChargeSettingsChanged
        // has the last word on the switch position.
        presenter.refreshText();
        presenter.refreshSwitch();
        onChargeSettingsChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        settings.removeListener(this);
    }

    @Override
    public void onChargeSettingsChanged() {
        // The charge mode goes to the presenter before the switch is synced with the flag.
        presenter.onChargeModeChanged(settings.getChargeMode());
        // setChecked fires the listener above, which then finds the switch matching the settings
        // and writes nothing.
        if (prioritySwitch.isChecked() != settings.isPriorityCharge()) {
            prioritySwitch.setChecked(settings.isPriorityCharge());
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void setPriorityChargeSwitchChecked(boolean isChecked) {
        // Sets the switch without comparing first; the change listener still runs and writes the
        // value to the settings if it differs from the stored flag.
        prioritySwitch.setChecked(isChecked);
    }

    @Override
    public void setSectionLabel(int labelTextRes) {
        // Takes a string resource and resolves it here, while setDynamicText takes ready text.
        headerView.setHeaderTopText(getContext().getString(labelTextRes));
    }

    @Override
    public void setDynamicText(String text) {
        headerView.setHeaderBottomText(text);
    }

    @Override
    public void setIconForegroundColorRes(int foregroundColorRes) {
        headerView.setIconForegroundColorRes(foregroundColorRes);
    }

    @Override
    public void setIconBackgroundColorAttr(int backgroundColorAttr) {
        headerView.setIconBackgroundColorAttr(backgroundColorAttr);
    }

    @Override
    public void setPriorityChargeSwitchContentDescription(String contentDescription) {
        prioritySwitch.setContentDescription(contentDescription);
    }

    @Override
    public void setPriorityChargeSwitchEnabled(boolean isEnabled) {
        prioritySwitch.setEnabled(isEnabled);
    }
}
