/*
 * Builds one radio button per charge mode in MODES and keeps the checked button and the
 * presenter's charge mode in step both ways. A check by the user is sent to the presenter with
 * selectChargeMode, and each presenter change, as well as each attach, checks the matching button.
 * The presenter is injected in the constructor, and the block listens to it only while attached to
 * a window.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.ChargeSettingsPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * Lets the user choose the charge mode: charge at once when plugged in, finish by the departure
 * time, or charge at the cheaper electricity rate.
 */
public class ChangeChargeModeInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener {
    /**
     * Order matters: a button's id is its index here plus one, so IMMEDIATE gets id 1 and
     * RATE_BASED gets id 3.
     */
    private static final ChargeMode[] MODES = {ChargeMode.IMMEDIATE, ChargeMode.DEPARTURE_BASED, ChargeMode.RATE_BASED};
    public ChargeSettingsPresenter presenter;
    private final RadioGroup modes;

    public ChangeChargeModeInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.change_charge_mode_info_block, this);
        modes = (RadioGroup) findViewById(R.id.charge_modes);
        for (int i = 0; i < MODES.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because RadioGroup reports -1 when nothing is checked, so the
            // listener can reject that case with checkedId > 0 and map back with checkedId - 1.
            button.setId(i + 1);
            button.setText(ChargeSettingsPresenter.chargeModeLabel(MODES[i]));
            modes.addView(button);
        }
        // Injected before the change listener is set, because that listener reads presenter.
        VehicleStatusCardPlugin.component.inject(this);
        modes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skipping the call when the mode already matches keeps the check made in
                // onChargeSettingsChanged from being sent back to the presenter as a new
                // selection.
                if (checkedId > 0 && MODES[checkedId - 1] != presenter.getChargeMode()) {
                    presenter.selectChargeMode(MODES[checkedId - 1]);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.addListener(this);
        onChargeSettingsChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeListener(this);
    }

    @Override
    public void onChargeSettingsChanged() {
        for (int i = 0; i < MODES.length; i++) {
            // Matches the modes by their labels, and calls check only when a different button is
            // checked, so a repeated update with no change leaves the group alone.
            if (ChargeSettingsPresenter.chargeModeLabel(MODES[i]) == ChargeSettingsPresenter.chargeModeLabel(presenter.getChargeMode())
                    && modes.getCheckedRadioButtonId() != i + 1) {
                modes.check(i + 1);
            }
        }
    }
}
