/*
 * Builds one radio button per reduction level in LEVELS and keeps the checked button and the
 * presenter's charge limit in step both ways. A check by the user calls selectChargeLimit, and
 * each presenter change or attach checks the matching button. While the presenter is saving, the
 * group and all of its buttons are disabled.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.ChargeReductionLevel;
import unnamed.ChargeSettingsPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * Lets the user choose how far the vehicle reduces the power it charges with.
 */
public class EditChargeLimitInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener {
    /**
     * Index order sets the button ids: LEVELS[i] gets id i + 1, so NO_REDUCTION is 1 and
     * REDUCTION_CHARGE_LEVEL_3 is 4.
     */
    private static final ChargeReductionLevel[] LEVELS = {ChargeReductionLevel.NO_REDUCTION, ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_1,
            ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_2, ChargeReductionLevel.REDUCTION_CHARGE_LEVEL_3};
    public ChargeSettingsPresenter presenter;
    private final RadioGroup levels;

    public EditChargeLimitInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.edit_charge_limit_info_block, this);
        levels = (RadioGroup) findViewById(R.id.charge_limits);
        for (int i = 0; i < LEVELS.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because RadioGroup reports -1 when nothing is checked, and the
            // listener maps an id back with checkedId - 1.
            button.setId(i + 1);
            button.setText(ChargeSettingsPresenter.chargeLimitLabel(LEVELS[i]));
            levels.addView(button);
        }
        VehicleStatusCardPlugin.component.inject(this);
        levels.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only a level that differs from the presenter's is sent, so the check made in
                // onChargeSettingsChanged does not come back as a new selection.
                if (checkedId > 0 && LEVELS[checkedId - 1] != presenter.getChargeLimit()) {
                    presenter.selectChargeLimit(LEVELS[checkedId - 1]);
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
        for (int i = 0; i < LEVELS.length; i++) {
            // Compares the levels themselves; if the presenter's limit is not in LEVELS, no button
            // changes.
            if (LEVELS[i] == presenter.getChargeLimit() && levels.getCheckedRadioButtonId() != i + 1) {
                levels.check(i + 1);
            }
        }
        levels.setEnabled(!presenter.isSaving());
        // Disabling a RadioGroup does not disable its children, so each button is disabled as
        // well.
        for (int i = 0; i < levels.getChildCount(); i++) {
            levels.getChildAt(i).setEnabled(!presenter.isSaving());
        }
    }
}
