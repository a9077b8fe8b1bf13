package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

/**
 * The step the dashboard's offer alert opens ("atyourservice/smartAlertDetail"): it fetches the
 * offer named by the OFFER_ID argument and hands over to the offer's details.
 */
public class SmartAlertOfferShim extends Fragment {
    /** Argument holding the id of the alert's offer. */
    public static final String OFFER_ID = "offerId";

    SmartAlertOfferShimPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_alert_offer_shim, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        Bundle arguments = getArguments();
        presenter.openOffer(arguments != null ? arguments.getString(OFFER_ID) : null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }
}
