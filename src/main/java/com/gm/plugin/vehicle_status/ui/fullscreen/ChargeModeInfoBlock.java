/*
 * Shows the presenter's charge mode label in the header and asks the presenter to open the change
 * screen on a tap. While attached it listens to the presenter and redraws on every change. It
 * disables itself while the presenter is saving, so taps do nothing then.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.ChargeSettingsPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * Shows the charge mode being edited on the charge settings screen; a tap opens the screen that
 * changes it.
 */
public class ChargeModeInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener {
    public ChargeSettingsPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;

    public ChargeModeInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.charge_mode_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.charge_mode_header);
        // Injection comes before the click listener, whose handler reads presenter.
        VehicleStatusCardPlugin.component.inject(this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openChangeChargeMode();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.addListener(this);
        // Draws the current state at once, since otherwise the block would only update on the
        // presenter's next change.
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
        // Disabled while the presenter is saving, so the change screen can't be opened in the
        // middle of a save.
        setEnabled(!presenter.isSaving());
    }
}
