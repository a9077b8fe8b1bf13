package com.gm.gemini.core_plugins.legal.ui.fullscreen.ownership;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.sdk.service.MyGMVehicleService;

import unnamed.AppResources;
import unnamed.VehicleOwnershipPresenter;

/**
 * Offers to remove a vehicle the user no longer owns. Remove asks the vehicle service to delete
 * it; the presenter records the "no" answer when the deletion is reported. Cancel hides the offer.
 */
public class VehicleOwnershipDeactivateInfoBlock extends InfoBlock {
    private VehicleOwnershipPresenter presenter;

    public VehicleOwnershipDeactivateInfoBlock(Context context) {
        this(context, null);
    }

    public VehicleOwnershipDeactivateInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.vehicle_ownership_deactivate_info_block, this);
        setOrientation(LinearLayout.VERTICAL);

        findViewById(AppResources.id.deactivateConfirmButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.responded = true;
                presenter.listener.showInProgress();
                // Registered before the request, so the DeleteVehicleRequest reply is not missed.
                if (!presenter.eventBus.isRegistered(presenter)) {
                    presenter.eventBus.register(presenter);
                }
                presenter.tracker.sendAction(MyGMVehicleService.VehicleAction.DELETE_VEHICLE);
            }
        });
        findViewById(AppResources.id.deactivateCancelButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.listener.hideDeactivateInfo();
                presenter.listener.hideBeginDeactivationLabel();
                presenter.listener.hideTintLayout();
            }
        });
    }

    public void setPresenter(VehicleOwnershipPresenter presenter) {
        this.presenter = presenter;
    }
}
