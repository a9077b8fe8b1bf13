package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gm.gemini.model.ChargeMode;

/**
 * The screen that changes the charge mode (vehiclestatus/showChangeChargeModeSettings); the mode chosen is kept for the charge settings screen, which sends it.
 */
public final class ChangeChargeModeFragment extends GeminiHeaderFragment {
    ChargeSettingsPresenter presenter;
    private FrameLayout headerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info blocks take the same presenter when they are inflated.
        VehicleStatusCardPlugin.component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_charge_mode, container, false);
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
        return R.string.vehicle_status_title_charge_mode;
    }

    @Override
    public void onSave() {
        presenter.close();
    }

    /**
     * Cancel leaves editing and drops what was changed.
     */
    @Override
    public void onClose() {
        presenter.resetChargeMode();
    }

    @Override
    public boolean isChargeModeUnknown() {
        return presenter.vehicleData.getChargeMode() == ChargeMode.UNKNOWN;
    }
}
