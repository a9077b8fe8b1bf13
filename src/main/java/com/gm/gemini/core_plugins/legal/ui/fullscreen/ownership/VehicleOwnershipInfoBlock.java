/*
 * Shows the vehicle's name and VIN and offers two answers, each of which acts through the
 * presenter set from outside. Yes marks the question as answered, stores the answer "yes" with the
 * current time in milliseconds and navigates back. No asks the presenter's listener to dim the
 * screen, show a label and show the removal offer. Callers fill the two text fields through the
 * setters and must call setPresenter before either button can be tapped.
 */
package com.gm.gemini.core_plugins.legal.ui.fullscreen.ownership;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.AppResources;
import unnamed.VehicleOwnershipPresenter;

/**
 * Asks whether the user still owns the vehicle shown. Yes records the answer and leaves the
 * screen; no offers to remove the vehicle through the deactivation block.
 */
public class VehicleOwnershipInfoBlock extends InfoBlock {
    private final TextView yearMakeModelText;
    private final TextView vinText;
    /**
     * Not final and set only through setPresenter; both click handlers dereference it, so a tap
     * before it is set throws.
     */
    private VehicleOwnershipPresenter presenter;

    public VehicleOwnershipInfoBlock(Context context) {
        this(context, null);
    }

    public VehicleOwnershipInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.vehicle_ownership_info_block, this);
        setOrientation(LinearLayout.VERTICAL);
        yearMakeModelText = (TextView) findViewById(AppResources.id.ownershipYearMakeModel);
        vinText = (TextView) findViewById(AppResources.id.ownershipVin);

        findViewById(AppResources.id.ownershipYesButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before saving and navigating, so any code that reads it during
                // navigation already sees the question answered.
                presenter.responded = true;
                presenter.saveResponse(System.currentTimeMillis(), "yes");
                presenter.navigateBack();
            }
        });
        findViewById(AppResources.id.ownershipNoButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while the removal offer is shown changes nothing.
                if (!presenter.listener.isDeactivateInfoVisible()) {
                    // The tint is shown first, then the label, then the removal offer on top of
                    // them, the reverse of the order in which the cancel path hides them.
                    presenter.listener.showTintLayout();
                    presenter.listener.showBeginDeactivationLabel();
                    presenter.listener.showDeactivateInfo();
                }
            }
        });
    }

    public void setPresenter(VehicleOwnershipPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the given text as it is; a null value leaves the field empty.
     */
    public void setVehicleYearMakeModel(String vehicleDisplayName) {
        yearMakeModelText.setText(vehicleDisplayName);
    }

    public void setVehicleVin(String vin) {
        vinText.setText(vin);
    }
}
