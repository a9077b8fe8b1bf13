/*
 * A settings screen holding one alerts switch, driven by AtYourServiceSettingsFragmentPresenter.
 * The switch is found in onCreateView, and the presenter and spinner are injected in
 * onActivityCreated. onResume and onStop are passed on so the presenter can load the setting and
 * drop its pending request. User changes reach the presenter through the listener, while the
 * presenter's own updates bypass it.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

/**
 * The At Your Service settings: a switch for offer alerts on the dashboard.
 */
public class AtYourServiceSettingsFragment extends Fragment implements AtYourServiceSettingsFragmentPresenter.View {
    AtYourServiceSettingsFragmentPresenter presenter;
    ProgressDialogUtil progressDialogUtil;
    private SwitchCompat alertsSwitch;

    /**
     * Kept in a field so setAlertsEnabled can detach and re-attach this same listener.
     */
    private final CompoundButton.OnCheckedChangeListener alertsListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            presenter.onAlertsSwitched(checked);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ays_settings, container, false);
        alertsSwitch = (SwitchCompat) view.findViewById(R.id.ays_alerts_switch);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
        // Attached only after injection and setView, since a change before then would reach a null
        // presenter.
        alertsSwitch.setOnCheckedChangeListener(alertsListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before super.onStop(), so its pending request is cancelled and
        // the spinner hidden before the fragment stops.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        alertsSwitch = null;
        super.onDestroyView();
    }

    /** Sets the switch without taking it for the user's choice. */
    @Override
    public void setAlertsEnabled(boolean enabled) {
        // Without detaching, setChecked would fire onCheckedChanged and report the presenter's own
        // update as a user change.
        alertsSwitch.setOnCheckedChangeListener(null);
        alertsSwitch.setChecked(enabled);
        alertsSwitch.setOnCheckedChangeListener(alertsListener);
    }

    @Override
    public void showProgressDialog() {
        progressDialogUtil.showNonBlockingSpinner();
    }

    @Override
    public void hideProgressDialog() {
        progressDialogUtil.hide();
    }
}
