/*
 * A screen fragment that shows the current vehicle's name and protected VIN and serves as the view
 * for VehicleOwnershipPresenter. onViewCreated finds its child views and has LegalPlugin.instance
 * inject the presenter. It then registers itself as the presenter's listener, gives the presenter
 * to both info blocks, and formats the vehicle taken from the presenter's data source. The view
 * methods toggle visibility of the tint layer, the deactivation block and the label, and report
 * progress through the hosting activity stored in onAttach.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gm.gemini.core.ScreenTransitionType;
import com.gm.gemini.core_plugins.legal.ui.fullscreen.ownership.VehicleOwnershipDeactivateInfoBlock;
import com.gm.gemini.core_plugins.legal.ui.fullscreen.ownership.VehicleOwnershipInfoBlock;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

import unnamed.VehicleOwnershipPresenter.VehicleOwnershipView;

@ScreenTransition(transitionType = ScreenTransitionType.NONE)
public class VehicleOwnershipFragment extends Fragment implements VehicleOwnershipView, BackPressHandler {
    /**
     * Null until injectOwnershipFragment runs in onViewCreated;
     * VehicleOwnershipFragmentMembersInjector assigns it.
     */
    VehicleOwnershipPresenter presenter;

    private StatusListener activityListener;
    private VehicleOwnershipInfoBlock vehicleOwnershipInfoBlock;
    private VehicleOwnershipDeactivateInfoBlock vehicleOwnershipDeactivateInfoBlock;
    private FrameLayout tintLayout;
    private TextView beginDeactivationLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.vehicle_ownership_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must come before the info blocks receive the presenter and before the show
        // methods below, which dereference these fields.
        vehicleOwnershipInfoBlock = (VehicleOwnershipInfoBlock) view.findViewById(AppResources.id.vehicleOwnershipInfoBlock);
        vehicleOwnershipDeactivateInfoBlock = (VehicleOwnershipDeactivateInfoBlock) view.findViewById(AppResources.id.vehicleOwnershipDeactivateInfoBlock);
        tintLayout = (FrameLayout) view.findViewById(AppResources.id.tintFrameLayout);
        beginDeactivationLabel = (TextView) view.findViewById(AppResources.id.beginDeactivationLabel);

        GeminiHeader header = (GeminiHeader) view.findViewById(AppResources.id.vehicleOwnershipFragmentHeader);
        header.initialize();

        // Must come before the next line, since presenter stays null until injection.
        LegalPlugin.instance.injectOwnershipFragment(this);
        presenter.listener = this;
        vehicleOwnershipInfoBlock.setPresenter(presenter);
        vehicleOwnershipDeactivateInfoBlock.setPresenter(presenter);

        // Stores the current vehicle on the presenter; the display code below reads it back from
        // there.
        presenter.vehicle = presenter.dataSource.getCurrentVehicle();
        VehicleOwnershipView listener = presenter.listener;
        Vehicle vehicle = presenter.vehicle;
        // Stays empty when there is no current vehicle.
        String vehicleDisplayName = "";

        if (vehicle != null) {
            // Each of year, make and model becomes "" when null or empty before formatting. For
            // example, year "2017", make null and model "M" are passed as "2017", "" and "M" into
            // the vehicle_display_name format string.
            vehicleDisplayName = String.format(presenter.resources.getString(AppResources.string.vehicle_display_name),
                    UrlUtils.isNullOrEmpty(vehicle.getYear()) ? "" : vehicle.getYear(),
                    UrlUtils.isNullOrEmpty(vehicle.getMake()) ? "" : vehicle.getMake(),
                    UrlUtils.isNullOrEmpty(vehicle.getModel()) ? "" : vehicle.getModel());
        }

        // listener is this fragment, so these calls land in showVehicleYearMakeModel and
        // showVehicleVin below.
        listener.showVehicleYearMakeModel(vehicleDisplayName);
        // Shows "" when there is no vehicle or its protected VIN is null or empty.
        listener.showVehicleVin(vehicle == null || UrlUtils.isNullOrEmpty(vehicle.getVinProtected()) ? "" : vehicle.getVinProtected());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement StatusListener; any other activity causes a
        // ClassCastException here.
        this.activityListener = (StatusListener) activity;
    }

    @Override // VehicleOwnershipView interface
    public final void showVehicleYearMakeModel(String vehicleDisplayName) {
        vehicleOwnershipInfoBlock.setVehicleYearMakeModel(vehicleDisplayName);
    }

    @Override // VehicleOwnershipView interface
    public final void showVehicleVin(String vin) {
        vehicleOwnershipInfoBlock.setVehicleVin(vin);
    }

    @Override // VehicleOwnershipView interface
    public final void showTintLayout() {
        tintLayout.setVisibility(View.VISIBLE);
    }

    @Override // VehicleOwnershipView interface
    public final void hideTintLayout() {
        tintLayout.setVisibility(View.GONE);
    }

    @Override // VehicleOwnershipView interface
    public final void showDeactivateInfo() {
        vehicleOwnershipDeactivateInfoBlock.setVisibility(View.VISIBLE);
    }

    @Override // VehicleOwnershipView interface
    public final void hideDeactivateInfo() {
        vehicleOwnershipDeactivateInfoBlock.setVisibility(View.GONE);
    }

    @Override // VehicleOwnershipView interface
    public final boolean isDeactivateInfoVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return vehicleOwnershipDeactivateInfoBlock.getVisibility() == View.VISIBLE;
    }

    @Override // VehicleOwnershipView interface
    public final void showInProgress() {
        // Passes a string resource id, not text, to the activity stored in onAttach.
        activityListener.onProgress(AppResources.string.global_label_in_progress);
    }

    @Override // VehicleOwnershipView interface
    public final void showBeginDeactivationLabel() {
        beginDeactivationLabel.setVisibility(View.VISIBLE);
    }

    @Override // VehicleOwnershipView interface
    public final void hideBeginDeactivationLabel() {
        beginDeactivationLabel.setVisibility(View.GONE);
    }

    @Override // BackPressHandler interface
    public boolean onBackPressed() {
        // Returns true in every case.
        return true;
    }
}
