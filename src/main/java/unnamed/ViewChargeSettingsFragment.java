package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the vehicle's charging settings (vehiclestatus/showViewChargeSettings): the charge mode
 * and priority charging, the departure times and the charge rate, each with a way to edit it.
 */
public final class ViewChargeSettingsFragment extends Fragment {
    ChargeSettingsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The info blocks take the same presenter when they are inflated.
        VehicleStatusCardPlugin.component.inject(this);
        return inflater.inflate(R.layout.fragment_view_charge_settings, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.headerView = null;
        presenter.load();
    }
}
