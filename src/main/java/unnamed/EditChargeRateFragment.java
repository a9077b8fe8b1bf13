package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gm.gemini.model.ChargeMode;

/**
 * The screen that changes how far the vehicle reduces its charging power (vehiclestatus/showEditChargeRate), sent when saved.
 */
public final class EditChargeRateFragment extends GeminiHeaderFragment {
    ChargeSettingsPresenter presenter;
    private FrameLayout headerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info blocks take the same presenter when they are inflated.
        VehicleStatusCardPlugin.component.inject(this);
        // Editing starts from the vehicle's settings each time the screen is opened, not when it
        // is shown again from a screen opened over it.
        presenter.load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_charge_rate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerContainer = (FrameLayout) view.findViewById(R.id.header_container);
        presenter.headerView = this;
    }

    @Override
    public void onResume() {
        presenter.headerView = this;
        super.onResume();
        beginEditing();
    }

    @Override
    ChargeSettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public FrameLayout getContentContainer() {
        return headerContainer;
    }

    @Override
    public int getRequestCode() {
        return R.string.vehicle_status_title_charge_rate;
    }

    @Override
    public void onSave() {
        presenter.saveChargeLimit();
    }

    /**
     * Cancel leaves editing and drops what was changed.
     */
    @Override
    public void onClose() {
        presenter.load();
    }

    @Override
    public boolean isChargeModeUnknown() {
        return presenter.vehicleData.getChargeMode() == ChargeMode.UNKNOWN;
    }
}
